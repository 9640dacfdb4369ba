/*
 * Exercises the Honor, Huawei, Meizu and Oppo push modules through Bridge and checks their promise
 * results and the log lines that ShadowLog captures.
 */
package com.evrodor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.evrodor.start.oppo.PushMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PushModulesTest {
    private final Bridge bridge = new Bridge();

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), then returns the newest message; if
     * nothing was logged, get(-1) throws IndexOutOfBoundsException.
     */
    private String lastLog(String tag) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag(tag).isEmpty(); i++) {
            Thread.sleep(50);
        }
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    @Test
    public void honorGivesTheTokenOnlyOnAnHonorDevice() throws Throwable {
        assertEquals(false, bridge.call("HonorModule", "isSupport").get());
        bridge.call("HonorModule", "init");
        // Earlier logs are cleared, so get(0) below must be the error logged by the rejected
        // getToken.
        ShadowLog.clear();
        assertTrue(bridge.call("HonorModule", "getToken").isCompletedExceptionally());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("ContentValues").get(0).type);

        // The Honor client's support check compares Build.MANUFACTURER case-insensitively with
        // HONOR.
        ShadowBuild.setManufacturer("HONOR");
        assertEquals(true, bridge.call("HonorModule", "isSupport").get());
        bridge.call("HonorModule", "init");
        Object token = bridge.call("HonorModule", "getToken").get();
        assertNotNull(token);
        // The token is kept in shared preferences, so repeat calls give the same one.
        assertEquals(token, bridge.call("HonorModule", "getToken").get());
    }

    @Test
    public void huaweiTokenIsNewAfterDeleteToken() throws Throwable {
        Object token = bridge.call("HuaweiModule", "getToken").get(5, TimeUnit.SECONDS);
        assertNotEquals("", token);
        ShadowLog.clear();
        bridge.call("HuaweiModule", "deleteToken");
        // lastLog waits, since the log line may come after the call has returned.
        assertEquals("token deleted successfully", lastLog("ContentValues"));
        assertNotEquals(token, bridge.call("HuaweiModule", "getToken").get(5, TimeUnit.SECONDS));

        bridge.call("HuaweiModule", "gethuaweiintentstr");
        // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
        assertEquals("intent://com.evrodor.start/deeplink?#Intent;scheme=pushscheme;launchFlags=0x4000000;end",
                lastLog("intentUri"));
    }

    @Test
    public void meizuRegIdComesWithInit() throws Throwable {
        assertNull(bridge.call("MeizuModule", "getRegId").get());
        bridge.call("MeizuModule", "init");
        assertNotNull(bridge.call("MeizuModule", "getRegId").get());
    }

    @Test
    public void oppoRegIdComesWithInitAndDataMessagesAreProcessed() throws Throwable {
        // Before init the id is empty rather than null.
        assertEquals("", bridge.call("OppoModule", "getRegId").get());
        bridge.call("OppoModule", "init");
        assertNotEquals("", bridge.call("OppoModule", "getRegId").get());

        // Calls the data-message hook directly with a JSON message.
        Robolectric.setupService(PushMessageService.class).a(bridge.context, new xj.b_2("{\"title\":\"hi\"}"));
        assertEquals("processMessage, ", lastLog("ContentValues"));
    }
}
