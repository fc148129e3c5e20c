/*
 * Static helpers for AdMob banner and interstitial ads plus a connectivity check; as an AdListener
 * subclass it also toasts ad events. LoadBannerAd adds a smart banner to a given frame and passes
 * a Handler to BannerAdListner. loadFullAD creates the shared interstitial and reloads it after
 * each close, and showLoadedFullAD shows it only once it has loaded. loadFullADByCounter decides
 * from CC's shared counter when a full ad is due. The banner, interstitial and handler are static,
 * so each new call replaces the ones held for the whole app.
 */
package com.evleza.bikie.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD extends AdListener {

    private Context mContext;
    static AdView adView;
    static InterstitialAd interstitialAd;
    static Handler second;

    public static void LoadBannerAd(final FrameLayout frame, Context c) {


        // message 121 makes the banner container visible
        second = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {


                if (msg.what == 121) {

                    frame.setVisibility(View.VISIBLE);


                }


                // Returning false lets the Handler's own handleMessage run as well, which does
                // nothing for a plain Handler.
                return false;
            }
        });


        // Each call replaces the static adView; an earlier banner stays in whatever frame it was
        // added to.
        adView = new AdView(c);

        adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
        adView.setAdSize(AdSize.SMART_BANNER);


        adView.setAdListener(new BannerAdListner(c, second));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);

        // Added at wrap-content size and centred horizontally; the frame is made visible only
        // through message 121.
        frame.addView(adView, params);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        System.out.println("admob called");
    }



    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when there is an active network that reports itself connected; querying it
        // needs the network-state permission.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    public static void showLoadedFullAD(Context c) {
        // Does nothing if loadFullAD was never called or the ad is still loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public static void loadFullAD(Context c) {
        interstitialAd = new InterstitialAd(c);
        interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));

        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd. Each close starts a fresh request, so the next
        // show call can find a loaded ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
    }

    public static boolean loadFullADByCounter(Context c) {


        // counts calls and reports when the counter hits the max or a random value in range
        CC.startAd++;
        // A new random value is drawn on every call, so true can come before maxBig. Starting from
        // 0, with maxBig 5, calls 1 to 4 return true only if the draw equals the counter, and call
        // 5 always does. A true result resets the counter to 0.
        if (CC.startAd == CC.maxBig || CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {
            CC.startAd = 0;
            return true;
        } else {
            return false;
        }
    }




    @Override
    public void onAdLoaded() {
        Toast.makeText(mContext, "onAdLoaded()", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        String message = "";
        // Codes other than these four keep the empty message.
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                message = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                message = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                message = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                message = "No fill";
                break;
        }
        Toast.makeText(mContext, String.format("onAdFailedToLoad(%s)", message),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdOpened() {
        Toast.makeText(mContext, "onAdOpened()", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
        Toast.makeText(mContext, "onAdLeftApplication()", Toast.LENGTH_SHORT).show();
    }


}
