/*
 * Stand-in for the Fabric, Crashlytics and Answers SDKs, which no registry here serves: Fabric.with
 * records the kits, Answers.getInstance gives the recorded kit and logCustom writes the event name
 * to the log. It sends nothing.
 */
package com.crashlytics.android.answers;

public class CustomEvent {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
