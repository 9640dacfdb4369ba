/*
 * Subclasses HonorMessageService with overrides c and b that ignore their argument and do nothing.
 */
package com.evrodor.start.honor;

import com.hihonor.push.sdk.HonorMessageService;

import zj.c_2;

public class MyHonorMsgService extends HonorMessageService {
    @Override
    public void c(String aiToken) {

    }

    @Override
    public void b(c_2 aiException) {
    }
}
