// Stand-in for the Oppo (HeyTap) push SDK's data message service; the push service that would
// bind it and hand it messages is not here.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import xj.b_2;

public abstract class DataMessageCallbackService extends Service {
    /** Base handling of a data message. */
    public void a(Context context, b_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
