package com.evrodor.start;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/** Reaches the modules as the JS bridge does: from AppPackage by JS name, @ReactMethods by name. */
public class Bridge {
    public final Activity activity = Robolectric.setupActivity(Activity.class);
    public final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    public final Map<String, NativeModule> modules = new HashMap<>();

    public Bridge() {
        // Makes this activity the current one, so modules asking for it get it; HarmonyTest reads
        // its window flags.
        context.onHostResume(activity);
        for (NativeModule module : new AppPackage().createNativeModules(context)) {
            // A later module with the same JS name replaces an earlier one.
            modules.put(module.getName(), module);
        }
    }

    /**
     * Calls a @ReactMethod with the given arguments, and a promise where it takes one: gives what the
     * promise resolves or rejects (as an AssertionError), or null for a method without one.
     */
    public CompletableFuture<Object> call(String module, String method, Object... args) throws Throwable {
        CompletableFuture<Object> resolved = new CompletableFuture<>();
        // Only methods declared on the module's own class are searched, so inherited ones are not
        // found; with overloads, the first one reflection lists is used.
        for (Method m : modules.get(module).getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(ReactMethod.class)) {
                // Missing arguments are padded with null, and the promise goes in the first slot
                // after the given ones, so callers must pass every argument that comes before it.
                Object[] all = Arrays.copyOf(args, m.getParameterCount());
                if (all.length > args.length) {
                    // resolve completes the future with its first argument; any other Promise
                    // method rejects it with the arguments as the message.
                    all[args.length] = Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                            (p, r, v) -> r.getName().equals("resolve") ? resolved.complete(v[0])
                                    : resolved.completeExceptionally(new AssertionError(Arrays.toString(v))));
                }
                // Lets invoke reach module methods that are not public.
                m.setAccessible(true);
                try {
                    m.invoke(modules.get(module), all);
                } catch (InvocationTargetException e) {
                    // Rethrows the module's own exception rather than the reflection wrapper.
                    throw e.getCause();
                }
                // With no promise there is nothing to wait on, so null marks a method that answers
                // nothing.
                return all.length > args.length ? resolved : null;
            }
        }
        // Also thrown when the name exists but lacks @ReactMethod.
        throw new NoSuchMethodException(module + "." + method);
    }
}
