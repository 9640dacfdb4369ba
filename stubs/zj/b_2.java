// Stand-in for the Honor push SDK's client (kept under its obfuscated name): the device's push
// agent and Honor's server are not here, so the token is made once per app and kept locally.
package zj;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public class b_2 {
    private static final int ERROR_NOT_INITIALIZED = 8001;
    private static final b_2 INSTANCE = new b_2();
    private Context context;

    public static b_2 b() {
        return INSTANCE;
    }

    /** Whether this device supports Honor push. */
    public boolean a(Context context) {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Initialises the client. */
    public void d(Context context, boolean autoInit) {
        this.context = context.getApplicationContext();
    }

    /** Answers the push token, or an error before initialisation. */
    public void c(a_2<String> callback) {
        if (context == null) {
            callback.a(ERROR_NOT_INITIALIZED, "push client not initialised");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("honor_push", Context.MODE_PRIVATE);
        if (!prefs.contains("token")) prefs.edit().putString("token", UUID.randomUUID().toString()).apply();
        callback.onSuccess(prefs.getString("token", null));
    }
}
