/*
 * Checks connectivity through BannerAndFullAD.isNetworkAvailable on the application context; when
 * offline it shows a short toast and returns false, and when online it returns true with no
 * message.
 */
package com.evleza.bikie.info.Helper;

import android.app.Activity;
import android.widget.Toast;

import com.evleza.bikie.info.BannerAndFullAD;

/**
 * Tells the user when there is no network connection.
 */
public class NetworkManager {

    public static boolean isInternetConnected(Activity activity) {
        boolean connected = BannerAndFullAD.isNetworkAvailable(activity.getApplicationContext());
        if (!connected) {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }
}
