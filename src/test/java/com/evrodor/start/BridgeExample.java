/*
 * Runs a fixed script of module calls through Bridge and prints one line for each call, with
 * Robolectric's log streamed to standard output; it asserts nothing.
 */
package com.evrodor.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The start: calls each module as JavaScript would, through AppPackage, and prints the answers.
 * Run with mvn -q test -Dtest=BridgeExample.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {
    @Test
    public void run() throws Throwable {
        ShadowLog.stream = System.out;
        Bridge bridge = new Bridge();
        // The Meizu and Oppo getRegId calls come both before and after init, so the output shows
        // the id as it is before and after registration.
        String[] calls = {"Harmony.getStringKey", "Harmony.getUniqueId", "Harmony.BanShot", "Harmony.OpenShot",
                "HonorModule.isSupport", "HonorModule.init", "HonorModule.getToken", "HuaweiModule.getToken",
                "HuaweiModule.gethuaweiintentstr", "MeizuModule.getRegId", "MeizuModule.init", "MeizuModule.getRegId",
                "OppoModule.getRegId", "OppoModule.init", "OppoModule.getRegId"};
        for (String call : calls) {
            String[] name = call.split("\\.");
            CompletableFuture<Object> answer = bridge.call(name[0], name[1]);
            // Calls without a promise print "called"; the rest wait at most one second, print
            // "(nothing)" if still unsettled, and print a rejection instead of throwing it.
            System.out.println(call + (answer == null ? " called" : " answered: " + answer.completeOnTimeout("(nothing)",
                    1, TimeUnit.SECONDS).exceptionally(e -> "rejected " + e.getMessage()).get()));
        }
    }
}
