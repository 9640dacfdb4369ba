/*
 * Connects uj.a_2 to JavaScript. The constructor calls uj.a_2.a with the context and true. init
 * passes the app key, the secret and the mPushCallback listener to uj.a_2.c. The callbacks log
 * each result, and f stores msg in registerId when code is 0. getRegId resolves with that field,
 * so it returns an empty string until f has succeeded.
 */
package com.evrodor.start.oppo;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class OppoModule extends ReactContextBaseJavaModule {
    /**
     * Static, so every instance uses the context from the most recently built module.
     */
    private static ReactApplicationContext reactContext;
    private  String appKey="YOUR_OPPO_APP_KEY";
    private String appSecret="YOUR_OPPO_APP_SECRET";
    /**
     * Set only by f with code 0; a later failing f keeps the earlier value.
     */
    private  String registerId="";

    public OppoModule(ReactApplicationContext reactContext) {
        super(reactContext);
        OppoModule.reactContext=reactContext;
        uj.a_2.a(reactContext, true);
    }

    @Override
    public String getName() {
        return "OppoModule";
    }
    private vj.a_2 mPushCallback = new vj.a_2() {



        @Override
        public void b(int code) {
            // Only 0 counts as success; code 0 logs the success tag, and any other code, such as
            // 1, logs the failure tag.
            if (code == 0) {
                Log.e("注销成功", "code=" + code);
            } else {
                Log.e("注销失败", "code=" + code);
            }
        }

        @Override
        //code  0表示正常
        public void c(int code, int status) {

            // Both values must be 0: code 0 with status 1 still takes the error branch.
            if (code == 0 && status == 0) {
                Log.e("通知状态正常", "code=" + code + "," + "status=" + status);
            } else {
                Log.e("通知状态错误", "code=" + code + "," + "status=" + status);
            }
        }

        @Override
        //code  0表示正常
        public void d(int code, int status) {
            if (code == 0 && status == 0) {
                Log.e("Push状态正常", "code=" + code + "," + "status=" + status);
            } else {
                Log.e("Push状态错误", "code=" + code + "," + "status=" + status);
            }
        }

        @Override
        public void e(int code, String s) {
            Log.e("SetPushTime", "code=" + code + ",result:" + s);
        }

        //注册结果code=0 成功
        @Override
        public void f(int code, String msg) {

            // Example: code 0 with msg "abc" stores "abc" in registerId; code 5 only logs the
            // failure.
            if(code == 0){
                Log.e("注册成功","registerId:"+msg);
                registerId=msg;

            }else{
                Log.e("注册失败","code=" + code +",msg=" + msg);
            }
        }

        @Override
        public void a(int code, String msg) {
            Log.e("onError", "onError code : " + code + "   message : " + msg);
        }
    };
    @ReactMethod
    public  void getRegId(Promise promise){
        // Resolves at once with the current value and does not wait for a pending registration.
        promise.resolve(registerId);
    }
    @ReactMethod
    public  void init(){
        uj.a_2.c(reactContext, appKey, appSecret, mPushCallback);
    }
}
