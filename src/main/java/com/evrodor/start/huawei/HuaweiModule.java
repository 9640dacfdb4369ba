/*
 * Exposes HMS push token calls to JavaScript. getToken and deleteToken each run the blocking
 * HmsInstanceId call on a new thread so that the bridge thread is not held, and both use the same
 * app id and the "HCM" scope. A token that comes back is passed to sendRegTokenToServer, stored in
 * the static HwToken and returned through the promise. gethuaweiintentstr builds a deep-link view
 * intent and only logs its URI.
 */
package com.evrodor.start.huawei;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

public class HuaweiModule extends ReactContextBaseJavaModule {
    /**
     * Static and set by the constructor; both worker threads read it.
     */
    private static ReactApplicationContext reactContext;
    /**
     * Written only when getToken succeeds; it stays empty after a failure.
     */
    private static String HwToken="";

    public HuaweiModule(ReactApplicationContext reactContext) {
        super(reactContext);
        HuaweiModule.reactContext = reactContext;
    }


    @Override
    public String getName() {
        return "HuaweiModule";
    }

    @ReactMethod
    private void deleteToken() {
        new Thread(() -> {
            try {

                // The result reaches only the log, because this method gives JavaScript no promise
                // or callback.
                HmsInstanceId.getInstance(reactContext).deleteToken("YOUR_HUAWEI_APP_ID", "HCM");
                Log.i("ContentValues", "token deleted successfully");
            } catch (ApiException e) {
                Log.e("ContentValues", "deleteToken failed." + e);
            }
        }).start();
    }


    ///拿token
    @ReactMethod
    private void getToken(Promise promise) {
        new Thread(() -> {
            Log.i("ContentValues", "test<><>");
            try {
                String appId = "YOUR_HUAWEI_APP_ID";
                String tokenScope = "HCM";
                String  token = HmsInstanceId.getInstance(reactContext).getToken(appId, tokenScope);
                Log.i("ContentValues", "get token: " + token);
                // An empty or null token rejects the promise, as does an ApiException.
                if(!TextUtils.isEmpty(token)) {
                    // Runs before the token is stored and resolved, so it sees the token first; at
                    // present it only logs it.
                    sendRegTokenToServer(token);
                    HwToken=token;
                    promise.resolve(token);
                } else {
                    promise.reject("EMPTY_TOKEN", "get token failed, empty token");
                }
            } catch (ApiException e) {
                Log.e("ContentValues", "get token failed, " + e);
                promise.reject(e);
            }
        }).start();
    }

    private void sendRegTokenToServer(String token) {
        Log.i("ContentValues", "sending token to server. token:" + token);
    }



    @ReactMethod
    public void gethuaweiintentstr(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("pushscheme://com.evrodor.start/deeplink?"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // URI_INTENT_SCHEME gives an "intent:" string that carries the data URI and the flags; it
        // is logged, not returned.
        Log.d("intentUri",intent.toUri(Intent.URI_INTENT_SCHEME));
    }


}
