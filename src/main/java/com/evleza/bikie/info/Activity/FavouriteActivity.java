/*
 * Lists the favourite vehicle records saved in the local Sqlite database and, when online, shows a
 * native ad above them. onCreate may first show a full-screen ad, depending on CC.flag1. It then
 * either starts the native ad or collapses the ad area and wires the back button. Next it loads
 * every favourites row into mFavModel through getData, and only after that builds MyAdapter_Fav
 * over that list. The adapter and the opened database helper sit in public static fields, so other
 * classes reach the instances built by the latest onCreate. The native ad fills its views later,
 * in its listener, once it has loaded.
 */
package com.evleza.bikie.info.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.evleza.bikie.info.Adapter.MyAdapter_Fav;
import com.evleza.bikie.info.BannerAndFullAD;
import com.evleza.bikie.info.CC;
import com.evleza.bikie.info.Database.Sqlite;
import com.evleza.bikie.info.FbInt;
import com.evleza.bikie.info.ModelClass.Model;
import com.evleza.bikie.info.R;

import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends AppCompatActivity {

    ImageView back;
    /**
     * Created and opened in getData; public static so other classes can use the helper from the
     * latest onCreate.
     */
    public static Sqlite sqlite1;
    ArrayList<Model> mFavModel;
    RecyclerView mFavRecyclerview;
    /**
     * Static handle to the adapter now on screen, replaced on each onCreate.
     */
    public static MyAdapter_Fav myAdapter_fav;
    private LinearLayout adView;
    private NativeAd nativeAd;

    private LinearLayout nativeAdContainer;
    LinearLayout firstLinearLayout;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        // CC.flag1 gates the full-screen ad. It is cleared after the ad is shown, so this screen
        // does not show it again until other code sets the flag back.
        if (CC.flag1) {
            FbInt.FullScreen(getApplicationContext());
            CC.flag1 = false;
        }

        mFavModel = new ArrayList<>();
        mFavModel.clear();
        mFavRecyclerview = findViewById(R.id.favrecycleview);
        firstLinearLayout = findViewById(R.id.firstlinear);
        nativeAdContainer = findViewById(R.id.native_ad_container);


        // Offline, the ad container is hidden and the list area gets MATCH_PARENT width with
        // weight 1, so it takes the ad's space. An exception from this setup is printed, and
        // onCreate carries on.
        try {
            if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
                showNativeAd();
            }else {
                nativeAdContainer.setVisibility(View.GONE);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.weight = 1;

                firstLinearLayout.setLayoutParams(p);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        back = findViewById(R.id.btnback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isFinishing()) {
                    finish();
                }
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mFavRecyclerview.setLayoutManager(layoutManager);

        // getData must fill mFavModel before the adapter is created, so the adapter starts with
        // the full list.
        getData();

        myAdapter_fav = new MyAdapter_Fav(this, mFavModel);
        mFavRecyclerview.setAdapter(myAdapter_fav);

    }


    private void showNativeAd() {
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");

        // onError is empty, so a failed load leaves the container blank with no retry.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(FavouriteActivity.this);


                // Inflated with attachToRoot false so the container supplies the layout params,
                // then added explicitly on the next line.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());


                NativeAd.Image adIcon = nativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);


                nativeAdMedia.setNativeAd(nativeAd);


                // Looked up through the activity's whole view tree, which by now includes the ad
                // layout just added to the container.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(FavouriteActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);


                // Only the title and the call-to-action button are registered as clickable; the
                // icon, media, body and social text are display only.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);


                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading is asynchronous; onAdLoaded above runs when the ad arrives, after onCreate has
        // returned.
        nativeAd.loadAd();
    }

    /**
     * Copies every favourites row into mFavModel. The column names are the same names
     * DetailFavouriteActivity reads as Intent extra keys.
     */
    private void getData() {
        sqlite1 = new Sqlite(getApplicationContext());
        sqlite1.open();
        Cursor cursor = sqlite1.getFavourites();
        // The do-while reads the current row before the first moveToNext check. Each row is read
        // inside its own try, so a row that throws is skipped with nothing logged, and the loop
        // moves on.
        cursor.moveToFirst();
        do {
            try {
                Model model = new Model();
                Log.e("----model", "----model");
                model.setF_id(cursor.getString(cursor.getColumnIndex("f_id")));
                model.setOwner_name(cursor.getString(cursor.getColumnIndex("f_owner_name")));
                model.setMaker_model(cursor.getString(cursor.getColumnIndex("f_model")));
                model.setRdate(cursor.getString(cursor.getColumnIndex("f_rdata")));
                model.setVh_age(cursor.getString(cursor.getColumnIndex("f_varg")));
                model.setVh_class(cursor.getString(cursor.getColumnIndex("f_vclass")));
                model.setFual_type(cursor.getString(cursor.getColumnIndex("f_type")));
                model.setChasis_Number(cursor.getString(cursor.getColumnIndex("f_chasisno")));
                model.setEngine_number(cursor.getString(cursor.getColumnIndex("f_engine")));
                // The f_city column is stored as the model's rto value; f_id goes into F_id, not
                // into the registration number field.
                model.setRto(cursor.getString(cursor.getColumnIndex("f_city")));
                model.setState(cursor.getString(cursor.getColumnIndex("f_state")));

                mFavModel.add(model);
            } catch (Exception e) {
            }

        } while (cursor.moveToNext());
        // Closes the cursor only; the Sqlite helper stays open in the static field.
        cursor.close();
    }
}
