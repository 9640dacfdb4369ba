/*
 * Subclasses DataMessageCallbackService and overrides a only to pass the context and b_2 message
 * on to the superclass unchanged.
 */
package com.evrodor.start.oppo;

import android.content.Context;

import com.heytap.msp.push.service.DataMessageCallbackService;

import xj.b_2;

public class AppPushMessageService extends DataMessageCallbackService {
    @Override
    public void a(Context context, b_2 message) {
        super.a(context,message);
    }
}
