/*
 * Sends an AdMob native ad request for the chosen formats and, when an ad arrives, wraps its
 * headline in the matching native ad view and puts that view into the activity's fl_adplaceholder
 * frame. sInitializeNativeSDK starts the Mobile Ads SDK; sRefreshAd sends the request, and its
 * load callbacks run later and call show.
 */
package com.evleza.bikie.info;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * AdMob native ads: asks for the kinds the caller wants and shows the loaded one in the
 * activity's fl_adplaceholder.
 */
public class NativeAdvance {

    /** Google's published test unit for native ads. */
    static final String NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110";
    /**
     * The loader of the latest sRefreshAd call, replaced on each call; tests read it to see that a
     * request was made.
     */
    static AdLoader adLoader;

    public static void sInitializeNativeSDK(Context context) {
        MobileAds.initialize(context);
    }

    public static void sRefreshAd(boolean requestAppInstallAds, boolean requestContentAds,
                                  final Activity activity, final String placement) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, NATIVE_AD_UNIT);
        // Each flag adds a listener for one format; with both true, whichever kind arrives is
        // shown, and both listeners fill the same frame.
        if (requestAppInstallAds) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    NativeAppInstallAdView adView = new NativeAppInstallAdView(activity);
                    adView.setHeadlineView(show(activity, adView, ad, ad.getHeadline()));
                }
            });
        }
        if (requestContentAds) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    NativeContentAdView adView = new NativeContentAdView(activity);
                    adView.setHeadlineView(show(activity, adView, ad, ad.getHeadline()));
                }
            });
        }
        // A failed load only logs a warning tagged NativeAdvance with the caller's placement label
        // and error code, leaving the frame as it was.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.w("NativeAdvance", placement + ": native ad failed to load, code " + errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Puts the ad's headline into adView and adView into fl_adplaceholder; returns the headline view. */
    private static TextView show(Activity activity, NativeAdView adView, NativeAd ad, CharSequence headline) {
        TextView headlineView = new TextView(activity);
        headlineView.setText(headline);
        adView.addView(headlineView);
        adView.setNativeAd(ad);
        // The activity must hold a FrameLayout with id fl_adplaceholder, or the lookup yields null
        // and the next line throws; clearing it first keeps only the newest ad in the frame.
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        placeholder.removeAllViews();
        placeholder.addView(adView);
        return headlineView;
    }
}
