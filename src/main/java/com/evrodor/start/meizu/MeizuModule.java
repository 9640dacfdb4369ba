/*
 * Exposes PushManager registration to JavaScript: init registers with the stored app id and key.
 * getRegId reads PushManager.getPushId when it is called and does not wait for registration to
 * finish.
 */
package com.evrodor.start.meizu;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.meizu.cloud.pushsdk.PushManager;

public class MeizuModule extends ReactContextBaseJavaModule {
    /**
     * Static, so every instance uses the context from the most recently built module.
     */
    private static  ReactApplicationContext reactContext;
    private  String appId="YOUR_MEIZU_APP_ID";
    private  String appKey="YOUR_MEIZU_APP_KEY";
    public MeizuModule(ReactApplicationContext reactContext) {
        super(reactContext);
        MeizuModule.reactContext=reactContext;
    }

    @Override
    public String getName() {
        return "MeizuModule";
    }
    @ReactMethod
    public void getRegId(Promise promise){
        promise.resolve(PushManager.getPushId(reactContext));
    }
    @ReactMethod
    public void  init(){
        PushManager.register(reactContext, appId, appKey);
    }
}
