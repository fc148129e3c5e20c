package com.evleza.bikie.info;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * The banner's listener: once the banner has loaded it sends message 121, which makes the banner's
 * frame visible.
 */
public class BannerAdListner extends AdListener {

    private final Handler mHandler;

    public BannerAdListner(Context context, Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onAdLoaded() {
        mHandler.sendEmptyMessage(121);
    }
}
