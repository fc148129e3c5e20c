/*
 * Loads one Facebook interstitial per FullScreen call and shows it from the load callback, so the
 * ad appears only once loading succeeds; the error, click and impression callbacks do nothing.
 */
package com.evleza.bikie.info;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;

/**
 * The Facebook full-screen ad: loaded on request and shown as soon as it has loaded.
 */
public class FbInt {

    /**
     * Holds the ad of the latest FullScreen call, replaced on each call; tests read it to see
     * whether a new request was made.
     */
    static InterstitialAd interstitialAd;

    public static void FullScreen(Context context) {
        interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
