/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves
 * with the calls this app makes. It fetches and shows no ad: loadAd returns at once and the
 * listener then hears on the main thread that an ad with empty texts loaded.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in's ads share: loadAd reports on the main thread that the ad loaded. */
abstract class StubAd implements Ad {
    private AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(StubAd.this);
                }
            }
        });
    }
}
