// Stand-in for the Oppo (HeyTap) push SDK's manager (kept under its obfuscated name): the device's
// push service and the vendor's server are not here, so the register id is made once per app and
// kept locally.
package uj;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class a_2 {
    private static boolean debug;

    /** Initialises the SDK; the flag turns on debug logging. */
    public static void a(Context context, boolean debugMode) {
        debug = debugMode;
    }

    /** Registers and reports the register id through the callback's f. */
    public static void c(Context context, String appKey, String appSecret, vj.a_2 callback) {
        SharedPreferences prefs = context.getSharedPreferences("oppo_push", Context.MODE_PRIVATE);
        if (!prefs.contains("register_id")) {
            prefs.edit().putString("register_id", UUID.randomUUID().toString()).apply();
        }
        String registerId = prefs.getString("register_id", null);
        if (debug) Log.d("HeytapPush", "register id: " + registerId);
        callback.f(0, registerId);
    }
}
