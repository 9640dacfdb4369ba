// Stand-in for the Honor push SDK's message service; the push agent that would bind it is not here.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import zj.c_2;

public abstract class HonorMessageService extends Service {
    /** A new push token. */
    public void c(String token) {
    }

    /** A token error. */
    public void b(c_2 error) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
