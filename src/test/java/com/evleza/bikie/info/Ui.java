/*
 * Starts activities under Robolectric and acts on them as a user would. Each action idles the main
 * looper afterwards, so posted work, dialogs and started intents are settled before the caller
 * checks anything.
 */
package com.evleza.bikie.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Drives screens as a user does: start, tap, read. */
final class Ui {

    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so this starts whichever activity
        // the manifest marks as launcher.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        // The activity class is loaded from the intent's component name; a null intent, which tap
        // returns when nothing started, throws here.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the view and returns what it started, or null. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Returns the next started intent and takes it off the queue, so a later call sees only
        // newer starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Activity open(Activity from, int id) throws Exception {
        return start(tap(from, id));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the progress dialog that the latest lookup showed is gone. */
    static void awaitLookup() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls at most 500 times with 20 ms sleeps, about ten seconds, and idles between sleeps
        // so the lookup's callbacks can close the dialog.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Long-presses the row, picks its context menu's first item (Delete) and answers Yes. */
    static void deleteRow(ListView rows, int position) {
        rows.showContextMenuForChild(rows.getChildAt(position));
        idle();
        // The context menu shows as the latest alert dialog; its item 0 is clicked, and then the
        // confirm dialog it opens is accepted.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        confirm();
    }

    /** Taps the positive button of the dialog on top. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
