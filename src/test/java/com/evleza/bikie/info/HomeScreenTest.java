/*
 * Robolectric checks of the home screen: the launcher intent opens MainActivity, each home tile
 * starts its screen, and the share tile sends its text through a chooser. With no active network,
 * the native ad box is hidden while the menu layout stays visible.
 */
package com.evleza.bikie.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evleza.bikie.info.Activity.FAQActivity;
import com.evleza.bikie.info.Activity.FavouriteActivity;
import com.evleza.bikie.info.Activity.HistoryActivity;
import com.evleza.bikie.info.Activity.MainActivity;
import com.evleza.bikie.info.Activity.SearchVehicleActivity;
import com.evleza.bikie.info.Activity.TrafficSignalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherOpensHomeWhoseTilesOpenTheirScreens() throws Exception {
        Activity home = Ui.launch();
        assertTrue(home instanceof MainActivity);
        assertTrue(Ui.open(home, R.id.searchvehicle) instanceof SearchVehicleActivity);
        assertTrue(Ui.open(home, R.id.favourite) instanceof FavouriteActivity);
        assertTrue(Ui.open(home, R.id.recentsearch) instanceof HistoryActivity);
        assertTrue(Ui.open(home, R.id.faq) instanceof FAQActivity);
        assertTrue(Ui.open(home, R.id.trafficsignal) instanceof TrafficSignalActivity);

        // The share tile starts a chooser that wraps an ACTION_SEND intent, so the test unwraps
        // EXTRA_INTENT to read the shared text.
        Intent chooser = Ui.tap(home, R.id.shareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://vehicleinfo.example/"));

        // The home screen must write at least one log entry under the tag Answers that names
        // MainActivity.
        assertTrue(ShadowLog.getLogsForTag("Answers").stream()
                .anyMatch(log -> log.msg.contains("MainActivity")));
    }

    @Test
    public void offlineHomeHidesTheAdBox() throws Exception {
        // The network is cut before the launch, so the home screen is built with no active
        // network.
        Ui.offline();
        Activity home = Ui.launch();
        assertFalse(Ui.shown(home, R.id.native_ad_container));
        assertTrue(Ui.shown(home, R.id.firstlinear));
    }
}
