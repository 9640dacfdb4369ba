/*
 * Drives the Harmony module through Bridge. The tests cover the HarmonyOS check, the screenshot
 * ban that toggles FLAG_SECURE on the resumed activity's window, and the Android id returned as
 * the unique id. They also cover portrait or landscape detection, which uses a MediaPlayer shadow
 * that reports a fixed video size for each data source.
 */
package com.evrodor.start;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.util.DataSource.toDataSource;

import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HarmonyTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and module
     * instances.
     */
    private final Bridge bridge = new Bridge();

    @Test
    public void getStringKeyIsFalseWithoutHarmonyOs() throws Throwable {
        assertEquals(false, bridge.call("Harmony", "getStringKey").get());
    }

    @Test
    public void banShotSecuresTheWindowAndOpenShotClearsIt() throws Throwable {
        bridge.call("Harmony", "BanShot");
        // Idling the main looper runs any work posted there before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Masking tests only the secure bit, because the window also carries other flags.
        assertEquals(FLAG_SECURE, bridge.activity.getWindow().getAttributes().flags & FLAG_SECURE);
        bridge.call("Harmony", "OpenShot");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bridge.activity.getWindow().getAttributes().flags & FLAG_SECURE);
    }

    @Test
    public void getUniqueIdIsTheAndroidId() throws Throwable {
        // Seeds Robolectric's settings so the expected id is known.
        Settings.Secure.putString(bridge.context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c");
        assertEquals("5f2a9c", bridge.call("Harmony", "getUniqueId").get());
    }

    @Test
    @Config(shadows = SizedMediaPlayer.class)
    public void isPortraitComparesTheVideoSize() throws Throwable {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records every shadow that is created, so the end-state check also covers the player
        // whose data source fails.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        SizedMediaPlayer.add("/sdcard/tall.mp4", 1080, 1920);
        SizedMediaPlayer.add("/sdcard/wide.mp4", 1920, 1080);
        // Setting this source throws the IOException, and the test expects that to end up as a
        // rejection.
        ShadowMediaPlayer.addException(toDataSource("/sdcard/gone.mp4"), new IOException("unreadable"));
        assertEquals("portrait", bridge.call("Harmony", "isPortrait", "/sdcard/tall.mp4").get());
        assertEquals("landscape", bridge.call("Harmony", "isPortrait", "/sdcard/wide.mp4").get());
        // Checked straight away, so the promise has to settle before the call returns.
        assertTrue(bridge.call("Harmony", "isPortrait", "/sdcard/gone.mp4").isCompletedExceptionally());
        for (ShadowMediaPlayer player : players) {
            // END is reached only after release, so every player must be released on success and
            // on failure alike.
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    /** Robolectric's MediaPlayer with a video size for each data source. */
    @Implements(MediaPlayer.class)
    public static class SizedMediaPlayer extends ShadowMediaPlayer {
        /**
         * Static, so sizes persist across tests; lookups rebuild the DataSource from the path and
         * rely on its equality.
         */
        private static final Map<DataSource, int[]> SIZES = new HashMap<>();

        static void add(String path, int width, int height) {
            // Lets setDataSource succeed for this path; the MediaInfo takes a 1000 ms duration and
            // no preparation delay.
            ShadowMediaPlayer.addMediaInfo(toDataSource(path), new MediaInfo(1000, 0));
            SIZES.put(toDataSource(path), new int[] {width, height});
        }

        @Implementation
        protected int getVideoWidth() {
            // A source never passed to add gives null here and throws NullPointerException.
            return SIZES.get(getDataSource())[0];
        }

        @Implementation
        protected int getVideoHeight() {
            return SIZES.get(getDataSource())[1];
        }
    }
}
