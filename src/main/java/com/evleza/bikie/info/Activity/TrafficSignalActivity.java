/*
 * Menu screen that opens one of six traffic-sign and rule screens, one for each tile. On creation
 * it shows a full-screen ad when CC.flag1 is set and then clears the flag; when the network is
 * available it loads a full ad and a banner into adBar.
 */
package com.evleza.bikie.info.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evleza.bikie.info.Activity.TrafficActivity.CautionaryActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.InfrormatoryActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.MandatoryActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.PoliceActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.RulesActivity;
import com.evleza.bikie.info.Activity.TrafficActivity.SignalsActivity;
import com.evleza.bikie.info.BannerAndFullAD;
import com.evleza.bikie.info.CC;
import com.evleza.bikie.info.FbInt;
import com.evleza.bikie.info.R;

public class TrafficSignalActivity extends AppCompatActivity {

    LinearLayout mPolice, mSignals, mInformatory, mRules, mMandatory, mCautionary;
    ImageView mBack;
    FrameLayout adBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_signal);

        // Clearing flag1 after the ad means later visits skip it until other code sets the flag
        // again.
        if (CC.flag1) {

            FbInt.FullScreen(getApplicationContext());
            CC.flag1 = false;

        }


        // Banner Ads init
        adBar = findViewById(R.id.adBar);
        // Offline, no ads are loaded and adBar is left as laid out.
        if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
            BannerAndFullAD.loadFullAD(getApplicationContext());
            BannerAndFullAD.LoadBannerAd(adBar, getApplicationContext());
        }



        // The field names do not follow the ids: the tile with id imageview opens PoliceActivity,
        // cautionary opens SignalsActivity, imgrules opens InfrormatoryActivity, imginformatory
        // opens RulesActivity, imgpolice opens MandatoryActivity and imgsignals opens
        // CautionaryActivity. The field, not the id, decides the target.
        mPolice = findViewById(R.id.imageview);
        mSignals = findViewById(R.id.cautionary);
        mInformatory = findViewById(R.id.imgrules);
        mRules = findViewById(R.id.imginformatory);
        mMandatory = findViewById(R.id.imgpolice);
        mCautionary = findViewById(R.id.imgsignals);
        mBack = findViewById(R.id.btnback);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isFinishing check keeps repeated taps from calling finish again while the
                // screen is already closing.
                if (!TrafficSignalActivity.this.isFinishing()) {
                    finish();
                }
            }
        });

        // Each tile starts its screen with a plain intent that carries no extras.
        mPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrafficSignalActivity.this, PoliceActivity.class);
                startActivity(intent);
            }
        });
        mSignals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrafficSignalActivity.this, SignalsActivity.class);
                startActivity(intent);
            }
        });
        mInformatory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrafficSignalActivity.this, InfrormatoryActivity.class);
                startActivity(intent);
            }
        });
        mRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrafficSignalActivity.this, RulesActivity.class);
                startActivity(intent);
            }
        });
        mMandatory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrafficSignalActivity.this, MandatoryActivity.class);
                startActivity(intent);
            }
        });
        mCautionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrafficSignalActivity.this, CautionaryActivity.class);
                startActivity(intent);
            }
        });
    }


}
