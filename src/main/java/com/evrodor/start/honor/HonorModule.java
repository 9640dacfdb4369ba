/*
 * Passes three calls through to the object returned by b_2.b(). isSupport hands the application
 * context to its a method, keeps the boolean in a per-instance flag and resolves with it. init
 * calls d only while that flag is true, so JavaScript must call isSupport on the same instance
 * first, or init does nothing. getToken gives c an anonymous callback that settles the promise.
 */
package com.evrodor.start.honor;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import zj.b_2;

public class HonorModule extends ReactContextBaseJavaModule {
    private boolean isSupport = false;
    /**
     * Static, so every instance uses the context from the most recently built module.
     */
    private static ReactApplicationContext reactContext;

    public HonorModule(ReactApplicationContext reactContext) {
        super(reactContext);
        HonorModule.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "HonorModule";
    }


    @ReactMethod
    private void getToken(Promise promise) {

        // Success resolves the promise; an error is logged and rejects it with the error code.
        b_2.b().c(new zj.a_2<String>() {
            @Override
            public void onSuccess(String result) {
                promise.resolve(result);
            }

            @Override
            public void a(int errCode, String errString) {
                Log.e("ContentValues", "错误处理" + errString);
                promise.reject(String.valueOf(errCode), errString);
            }
        });

    }

    @ReactMethod
    private void init() {
        // Stays false until isSupport has run and reported true.
        if (isSupport) {
            b_2.b().d(reactContext.getApplicationContext(), false);
        }
    }

    @ReactMethod
    void isSupport(Promise promise) {
        isSupport = b_2.b().a(reactContext.getApplicationContext());
        Log.e("ContentValues", "错误处理" + isSupport);

        promise.resolve(isSupport);
    }


}
