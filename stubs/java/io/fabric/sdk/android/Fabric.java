/*
 * Stand-in for the Fabric, Crashlytics and Answers SDKs, which no registry here serves: Fabric.with
 * records the kits, Answers.getInstance gives the recorded kit and logCustom writes the event name
 * to the log. It sends nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Fabric {
    private static final List<Kit> kits = new ArrayList<>();

    public static void with(Context context, Kit... newKits) {
        for (Kit kit : newKits) {
            kits.add(kit);
        }
    }

    public static boolean isInitialized() {
        return !kits.isEmpty();
    }

    public static <T extends Kit> T getKit(Class<T> type) {
        for (Kit kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
