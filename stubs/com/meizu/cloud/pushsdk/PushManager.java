// Stand-in for the Meizu push SDK's PushManager: the device's push service and Meizu's server are
// not here, so register makes the push id once per app and keeps it locally.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("meizu_push", Context.MODE_PRIVATE);
    }

    public static void register(Context context, String appId, String appKey) {
        if (getPushId(context) == null) {
            prefs(context).edit().putString("push_id", UUID.randomUUID().toString()).apply();
        }
    }

    /** The push id, null before register. */
    public static String getPushId(Context context) {
        return prefs(context).getString("push_id", null);
    }
}
