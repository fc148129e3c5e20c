/*
 * Builds the app's home menu. On creation it starts preloading a full-screen ad, sets up crash
 * reporting and analytics, and wires each menu tile. When the network is up it loads a native ad
 * into a container; when offline it hides that container and gives the menu the freed space. Each
 * tile starts its own activity, and the share tile opens a system chooser with a plain-text
 * message. The native ad loads asynchronously, and its views are built only in the listener's
 * onAdLoaded, which reads the nativeAd field assigned in showNativeAd.
 */
package com.evleza.bikie.info.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.evleza.bikie.info.BannerAndFullAD;
import com.evleza.bikie.info.R;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
LinearLayout mSearchVehicle,mFavourite,mRecentSearch,mFaq,mShareapp,firstLinearLayout,mTrafficSignal;
    ImageView mRateUs;

    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Any exception from ad preloading or Fabric setup is caught and dropped here, so the view
        // lookups and click listeners below are still set up.
        try {
            BannerAndFullAD.loadFullAD(getApplicationContext());
            Fabric.with(this, new Crashlytics());
            Fabric.with(this, new Answers());
            // The custom event is sent only once Fabric reports it is initialized, so
            // Answers.getInstance() is not used before the kits are registered.
            if (Fabric.isInitialized())
            {
                Answers.getInstance().logCustom(new CustomEvent("MainActivity"));
            }
        }
        catch (Exception e){

        }


        // These lookups need the layout set by setContentView above, and each id must refer to a
        // LinearLayout because the fields are typed that way.
        mSearchVehicle=findViewById(R.id.searchvehicle);
        mFavourite=findViewById(R.id.favourite);
        mRecentSearch=findViewById(R.id.recentsearch);
        mFaq=findViewById(R.id.faq);
        mShareapp=findViewById(R.id.shareapp);
        firstLinearLayout=findViewById(R.id.firstlinear);
        mTrafficSignal=findViewById(R.id.trafficsignal);


        nativeAdContainer=findViewById(R.id.native_ad_container);

        // The network check picks the branch: load the ad, or collapse its space. An exception in
        // either branch is printed, and the layout stays as inflated.
        try {
            if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
               showNativeAd();

            } else {
                // No network: hide the ad container and let the menu take the full height
                nativeAdContainer.setVisibility(View.GONE);
                // This replaces firstLinearLayout's params outright. A weight of 10 only has
                // meaning relative to the weights of its siblings in the parent LinearLayout.
                LinearLayout.LayoutParams p =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                p.weight = 10;
                firstLinearLayout.setLayoutParams(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        mSearchVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,SearchVehicleActivity.class);
                startActivity(intent);

            }
        });
        mFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,FavouriteActivity.class);
                startActivity(intent);
            }
        });

        mRecentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,HistoryActivity.class);
                startActivity(intent);
            }
        });

        mShareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain offers the subject and body to any app that
                // accepts plain text. createChooser shows the picker on every tap instead of
                // reusing a default app.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody ="RTO Vehicle App clicke here to visit https://vehicleinfo.example/ ";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "VehicleInfoApp");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        mFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,FAQActivity.class);
                startActivity(intent);
            }
        });

        mTrafficSignal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,TrafficSignalActivity.class);
                startActivity(intent);
            }


        });

    }

    /**
     * Creates the NativeAd, attaches the listener, then requests the ad. All view work waits for
     * onAdLoaded; errors, clicks and impressions get empty handlers and do nothing.
     */
    private void showNativeAd() {
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                nativeAdContainer = findViewById(R.id.native_ad_container);

                // Inflate Native Ad into Container
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                // Passing false for attachToRoot returns the inflated root itself, so it can be
                // cast to LinearLayout and added by hand. Passing true would return the container
                // instead.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                // The icon is fetched by the ad library and set on the image view; the text fields
                // above are filled at once from the ad metadata.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                // The AdChoices container is looked up in the activity's layout, not inside the
                // inflated adView.
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);



                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole container is registered with the ad, but only the title and the
                // call-to-action button are passed as clickable views.
                nativeAd.registerViewForInteraction(nativeAdContainer,clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });




        // The listener is attached before loadAd, so the onAdLoaded callback has somewhere to go
        // when the request completes.
        nativeAd.loadAd();



    }


}
