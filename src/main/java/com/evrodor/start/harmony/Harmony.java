/*
 * React Native module that gives JavaScript a few device helpers: a HarmonyOS check done by
 * reading an OS brand through reflection, switching FLAG_SECURE on the current window to block or
 * allow screenshots, the device ANDROID_ID, and the orientation of a video file. The two
 * screenshot methods look up the current activity and post the flag change to its UI thread, and
 * they do nothing when no activity is attached. isPortrait stores its answer in the shared static
 * orient field before it resolves the promise.
 */
package com.evrodor.start.harmony;

import android.app.Activity;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;

public class Harmony extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;
    /**
     * Static, so every instance shares it; it holds "orient" until isPortrait succeeds once, and
     * each later success overwrites it.
     */
    public static  String orient="orient";
    public Harmony(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "Harmony";
    }
    /**
     * Reflection lets this run on any device; a missing class or method, or any other Throwable,
     * gives false.
     */
    @ReactMethod
    private static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // The compare ignores case, so "Harmony" and "HARMONY" both match, and a null brand
            // gives false.
            return osBrand!=null && "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }
    @ReactMethod
    public void BanShot(){
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        // Window flags are changed on the UI thread, so the change is posted there instead of
        // being made on the bridge thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // FLAG_SECURE is passed as both the value and the mask, so only that bit is set
                // and the window's other flags stay as they are.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);

            }
        });
    }
    @ReactMethod
    public void OpenShot(){
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the FLAG_SECURE bit is cleared, which undoes BanShot and leaves the other
                // flags alone.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

            }
        });
    }
    //   是否为鸿蒙系统
    @ReactMethod
    public void getStringKey(Promise promise) {
        promise.resolve(isHarmonyOs());
    }
    //设备id
    @ReactMethod
    public void getUniqueId(Promise promise){
        promise.resolve(Settings.Secure.getString(getReactApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    }
    @ReactMethod
    public void isPortrait(String videoPath,Promise promise) {
        // prepare() runs synchronously, so this blocks the bridge thread until the source is read;
        // a bad path rejects the promise with the IOException.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            // The comparison is strict: 1080x1920 gives "portrait", while 1920x1080 and a square
            // 1080x1080 both give "landscape".
            if(mediaPlayer.getVideoWidth()<mediaPlayer.getVideoHeight()){
                orient = "portrait";
            }else {
                orient = "landscape";
            }


            promise.resolve(orient);
        } catch (IOException e) {
            promise.reject(e);
        } finally {
            // Runs after both resolve and reject, so the native player is freed whatever prepare
            // did.
            mediaPlayer.release();
        }

    }


}
