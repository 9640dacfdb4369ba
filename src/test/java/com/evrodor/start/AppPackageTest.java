/*
 * Checks under Robolectric that the package gives exactly five modules under their JavaScript
 * names. It also checks that the merged manifest declares the Honor and Oppo push services, the
 * Meizu receiver and the WeChat entry activity as exported. Last, it checks that the WeChat entry
 * activity closes itself when it is launched.
 */
package com.evrodor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evrodor.start.honor.MyHonorMsgService;
import com.evrodor.start.meizu.MyPushMsgReceiver;
import com.evrodor.start.oppo.AppPushMessageService;
import com.evrodor.start.oppo.PushMessageService;
import com.evrodor.start.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    @Test
    public void givesTheFiveModulesUnderTheirJsNames() {
        // Bridge keys modules by getName, so two modules with the same name would collapse into
        // one key and this set comparison would fail.
        assertEquals(new HashSet<>(Arrays.asList("Harmony", "HonorModule", "HuaweiModule", "MeizuModule", "OppoModule")),
                new Bridge().modules.keySet());
    }

    @Test
    public void manifestRegistersTheFiveComponents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The components are looked up in the application's own package, so the test app must
        // carry this package name.
        assertEquals("com.evrodor.start", app.getPackageName());
        for (Class<?> service : new Class<?>[] {MyHonorMsgService.class, PushMessageService.class, AppPushMessageService.class}) {
            // getServiceInfo throws NameNotFoundException for a component missing from the
            // manifest, so the test fails there before exported is checked.
            assertTrue(pm.getServiceInfo(new ComponentName(app, service), 0).exported);
        }
        assertTrue(pm.getReceiverInfo(new ComponentName(app, MyPushMsgReceiver.class), 0).exported);
        assertTrue(pm.getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
    }

    @Test
    public void weChatEntryFinishesWhenWeChatStartsIt() {
        Intent intent = new Intent().setClassName("com.evrodor.start", "com.evrodor.start.wxapi.WXEntryActivity");
        // setup runs create through resume, so the test expects the activity to have called finish
        // by the time setup returns.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }
}
