/*
 * Stand-in for the Fabric, Crashlytics and Answers SDKs, which no registry here serves: Fabric.with
 * records the kits, Answers.getInstance gives the recorded kit and logCustom writes the event name
 * to the log. It sends nothing.
 */
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", "custom event: " + event.name);
    }
}
