/*
 * Subclasses CompatibleDataMessageCallbackService. Its a override passes the application context
 * and the b_2 message to the superclass, calls b on the message without using the result, and then
 * logs.
 */
package com.evrodor.start.oppo;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

import xj.b_2;

public class PushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void a(Context context, b_2 message) {
        super.a(context.getApplicationContext(),message);
        message.b();
        Log.e("ContentValues", "processMessage, " );

    }
}
