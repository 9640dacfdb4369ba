/*
 * Gives React Native this app's native modules: one new instance of each of five modules, all
 * built on the bridge's application context, and no view managers.
 */
package com.evrodor.start;

import com.evrodor.start.harmony.Harmony;
import com.evrodor.start.honor.HonorModule;
import com.evrodor.start.huawei.HuaweiModule;
import com.evrodor.start.meizu.MeizuModule;
import com.evrodor.start.oppo.OppoModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The package React Native loads: it creates the native modules that JavaScript calls.
 */
public class AppPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // JavaScript reaches each module by its getName value; Arrays.asList makes a fixed-size
        // list, so a new module has to be added to this call.
        return Arrays.asList(new Harmony(reactContext), new HonorModule(reactContext),
                new HuaweiModule(reactContext), new MeizuModule(reactContext), new OppoModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No native views are exposed.
        return Collections.emptyList();
    }
}
