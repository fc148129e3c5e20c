/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves
 * with the calls this app makes. It fetches and shows no ad: loadAd returns at once and the
 * listener then hears on the main thread that an ad with empty texts loaded.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StubAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void show() {
    }
}
