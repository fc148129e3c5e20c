/*
 * Robolectric checks of the traffic sign charts, the FAQ screen and the ad wiring. The chart
 * checks open each traffic tile, read the grid through its adapter and close the chart by its back
 * view. The ad checks drive the shared state in CC, BannerAndFullAD, FbInt and NativeAdvance
 * directly and compare what the screens show online and offline.
 */
package com.evleza.bikie.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evleza.bikie.info.Activity.TrafficActivity.CautionaryActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.InfrormatoryActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.MandatoryActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.PoliceActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.RulesActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.SignalsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrafficAndAdsTest {

    @Test
    public void trafficTilesOpenTheirSignGridsAndBackCloses() throws Exception {
        Activity traffic = Ui.open(Ui.launch(), R.id.trafficsignal);
        // Each call pairs a tile id with the screen it must start, the sign count, the first and
        // last sign names, and the first sign's drawable.
        checkChart(traffic, R.id.imageview, PoliceActivity.class, R.id.back1, 11,
                "ToChangeSign", R.drawable.tochangesign, "ToStopVehiclesApproachingSimultaneouslFromRightandLeft");
        checkChart(traffic, R.id.cautionary, SignalsActivity.class, R.id.back6, 5,
                "Bealert", R.drawable.bealert, "Stop");
        checkChart(traffic, R.id.imgrules, InfrormatoryActivity.class, R.id.back3, 8,
                "EatingPlace", R.drawable.eatingplace, "PublicTelephone");
        checkChart(traffic, R.id.imginformatory, RulesActivity.class, R.id.back5, 7,
                "Dipper", R.drawable.dipper, "Stop");
        checkChart(traffic, R.id.imgpolice, MandatoryActivity.class, R.id.back4, 11,
                "AllVehicleProhibited", R.drawable.allvehicleprohibited, "Twoway");
        checkChart(traffic, R.id.imgsignals, CautionaryActivity.class, R.id.back2, 8,
                "LeftHairPinBend", R.drawable.lefthairpinbend, "SteepDescent");
        // btnback on the traffic screen itself must finish it.
        Ui.tap(traffic, R.id.btnback);
        assertTrue(traffic.isFinishing());
    }

    private static void checkChart(Activity traffic, int tile, Class<?> screen, int back, int count,
                                   String first, int firstImage, String last) throws Exception {
        Activity chart = Ui.open(traffic, tile);
        assertEquals(screen, chart.getClass());
        RecyclerView grid = chart.findViewById(R.id.recycleview);
        // The grid must lay out signs in two columns; the first and last cells are read through
        // bind, so cells off screen are checked too.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(count, grid.getAdapter().getItemCount());
        View firstCell = bind(grid, 0);
        assertEquals(first, Rows.texts(firstCell).get(0));
        ImageView image = firstCell.findViewById(R.id.mandatoryimageview);
        // The drawable's shadow tells which resource it was made from, so the image check needs no
        // pixel compare.
        assertEquals(firstImage, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(last, Rows.texts(bind(grid, count - 1)).get(0));
        Ui.tap(chart, back);
        assertTrue(chart.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView grid, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void faqShowsQuestionsAndAnswersAndBackCloses() throws Exception {
        Activity faq = Ui.open(Ui.launch(), R.id.faq);
        // Texts from the whole window must include the first question and the fourth answer, as
        // read from the string resources.
        List<String> texts = Rows.texts(faq.getWindow().getDecorView());
        assertTrue(texts.contains(faq.getString(R.string.q1)));
        assertTrue(texts.contains(faq.getString(R.string.a4)));
        Ui.tap(faq, R.id.faqback);
        assertTrue(faq.isFinishing());
    }

    @Test
    public void loadedBannerShowsTheAdBarOnTrafficAndHistory() throws Exception {
        Activity home = Ui.launch();
        for (int tile : new int[]{R.id.trafficsignal, R.id.recentsearch}) {
            Activity screen = Ui.open(home, tile);
            assertFalse(Ui.shown(screen, R.id.adBar));
            // The load callback of the shared banner is fired by hand. Idling then runs whatever
            // that callback posted to the main looper, after which adBar must be visible.
            BannerAndFullAD.adView.getAdListener().onAdLoaded();
            Ui.idle();
            assertTrue(Ui.shown(screen, R.id.adBar));
        }
    }

    @Test
    public void fullAdCounterAnswersTrueAtMaxBigAtTheLatestThenStartsAgain() {
        // Starts the counter at 0. Each round counts calls until loadFullADByCounter answers true,
        // which must take at most maxBig calls (5 here) and reset startAd to 0, so twenty rounds
        // check that the reset repeats.
        CC.startAd = 0;
        for (int round = 0; round < 20; round++) {
            int calls = 1;
            while (!BannerAndFullAD.loadFullADByCounter(RuntimeEnvironment.getApplication())) {
                calls++;
            }
            assertTrue(calls <= CC.maxBig);
            assertEquals(0, CC.startAd);
        }
    }

    @Test
    public void onlyTheFirstOfFavouritesHistoryAndTrafficStartsTheFullScreenAd() throws Exception {
        // Both statics are reset so this test starts as a fresh app would.
        CC.flag1 = true;
        FbInt.interstitialAd = null;
        Activity home = Ui.launch();
        Ui.open(home, R.id.favourite);
        Object shown = FbInt.interstitialAd;
        assertNotNull(shown);
        assertFalse(CC.flag1);
        Ui.open(home, R.id.recentsearch);
        Ui.open(home, R.id.trafficsignal);
        // The same interstitial object after opening history and traffic shows that no further
        // FullScreen call was made.
        assertSame(shown, FbInt.interstitialAd);
    }

    @Test
    public void nativeAdsFillTheirBoxesOnlineAndGiveWayToTheMenuOffline() throws Exception {
        // Cleared so that a non-null loader later shows the search screen made a request.
        NativeAdvance.adLoader = null;
        Activity home = Ui.launch();
        assertNotNull(home.findViewById(R.id.native_ad_container).findViewById(R.id.native_ad_title));
        Activity favourites = Ui.open(home, R.id.favourite);
        assertNotNull(favourites.findViewById(R.id.native_ad_container).findViewById(R.id.native_ad_call_to_action));
        Activity search = Ui.open(home, R.id.searchvehicle);
        assertTrue(Ui.shown(search, R.id.fl_adplaceholder));
        assertNotNull(NativeAdvance.adLoader);

        // Offline, favourites hides its native box and the menu layout's weight is 1. Search shows
        // the offline toast, hides the ad frame and gives the menu a weight of 10.
        Ui.offline();
        favourites = Ui.open(home, R.id.favourite);
        assertFalse(Ui.shown(favourites, R.id.native_ad_container));
        assertEquals(1f, ((LinearLayout.LayoutParams) favourites.findViewById(R.id.firstlinear).getLayoutParams()).weight, 0f);
        search = Ui.open(home, R.id.searchvehicle);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(Ui.shown(search, R.id.fl_adplaceholder));
        assertEquals(10f, ((LinearLayout.LayoutParams) search.findViewById(R.id.firstlinear).getLayoutParams()).weight, 0f);
    }
}
