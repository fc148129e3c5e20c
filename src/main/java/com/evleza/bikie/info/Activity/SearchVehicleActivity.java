/*
 * Takes a registration number of up to ten upper-case characters and splits it into static reg1
 * and reg2 fields, which SearchDataActivity reads when it builds its request; those fields are set
 * before that activity starts. onCreate also shows a full-screen ad, and places a native ad when
 * the network is available or widens the main layout when it is not. Other tiles open the
 * registration-date and history screens.
 */
package com.evleza.bikie.info.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evleza.bikie.info.BannerAndFullAD;
import com.evleza.bikie.info.CC;
import com.evleza.bikie.info.Helper.NetworkManager;
import com.evleza.bikie.info.NativeAdvance;
import com.evleza.bikie.info.R;

public class SearchVehicleActivity extends AppCompatActivity {
    EditText mEditText;
    Button mSearch;
    ImageView mBack;
    LinearLayout mRegiDate2017, mRegiDate2018, mRecentVehicle, firstLinear;

    /**
     * Static so SearchDataActivity can read them; they keep the last searched values until the
     * next search overwrites them.
     */
    public static String reg1, reg2;
    FrameLayout nativeAdPlaceholder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        // Shows the preloaded full-screen ad each time this screen is created.
        BannerAndFullAD.showLoadedFullAD(getApplicationContext());


        firstLinear = findViewById(R.id.firstlinear);

        nativeAdPlaceholder = findViewById(R.id.fl_adplaceholder);
        if (nativeAdPlaceholder != null) {

            // Any exception from ad setup is swallowed, so the rest of onCreate still runs.
            try {

                if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
                    nativeAdPlaceholder.setVisibility(View.VISIBLE);
                    NativeAdvance.sInitializeNativeSDK(getApplicationContext());
                    NativeAdvance.sRefreshAd(false, true, SearchVehicleActivity.this, "fPlaylist");
                } else {

                    nativeAdPlaceholder.setVisibility(View.GONE);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Offline, the ad space is hidden and firstLinear gets weight 10 and full size
                    // to fill the screen.
                    p.weight = 10;
                    firstLinear.setLayoutParams(p);

                }
            } catch (Exception e) {


            }
        }
        // When CC.flag2 is set, the full-screen ad is shown again after a 1000 ms delay.
        if (CC.flag2) {
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BannerAndFullAD.showLoadedFullAD(getApplicationContext());
                    CC.flag2 = true;

                }
            }, 1000);
        }


        NetworkManager.isInternetConnected(this);
        mEditText = findViewById(R.id.edittext);

        mSearch = findViewById(R.id.search);
        mRegiDate2017 = findViewById(R.id.regdata2017);
        mRecentVehicle = findViewById(R.id.searchvehicle1);

        mRegiDate2018 = findViewById(R.id.regdata2018);
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SearchVehicleActivity.this.isFinishing()) {
                    finish();
                }
            }
        });

        mRegiDate2017.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchVehicleActivity.this, RegistrationDate2017Activity.class);
                startActivity(intent);
            }
        });

        mRecentVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchVehicleActivity.this, HistoryActivity.class);
                startActivity(intent);
            }
        });
        mRegiDate2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchVehicleActivity.this, RegistrationDate2018Activity.class);
                startActivity(intent);
            }
        });

        // AllCaps upper-cases the input and LengthFilter caps it at 10 characters, so lengths 7 to
        // 10 are the only ones that reach the split below.
        mEditText.setFilters( new InputFilter[] { new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(10) } );
        // Split the number into the first six characters and the rest
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("hiii","hiii");


                try {
                    String search = mEditText.getText().toString();
                    Log.e("hhii",""+mEditText);

                    // Input shorter than 7 characters only shows a toast. Each branch keeps the
                    // first six characters in reg1 and the rest in reg2: "MH12AB1234" gives
                    // "MH12AB" and "1234", and "MH12AB1" gives "MH12AB" and "1".
                    if (search.length() >= 7) {
                        if (search.length() == 10) {
                            reg1 = search.substring(0, 6);
                            reg2 = search.substring(6, 10);

                        } else if (search.length() == 9) {
                            reg1 = search.substring(0, 6);
                            reg2 = search.substring(6, 9);
                        } else if (search.length() == 8) {
                            reg1 = search.substring(0, 6);
                            reg2 = search.substring(6, 8);
                        } else if (search.length() == 7) {
                            reg1 = search.substring(0, 6);
                            reg2 = search.substring(6, 7);


                        }
                        // Started only after reg1 and reg2 have been assigned, because
                        // SearchDataActivity reads them as soon as it is created.
                        Intent intent = new Intent(SearchVehicleActivity.this, SearchDataActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(SearchVehicleActivity.this, "Please Enter Vehicle Number", Toast.LENGTH_SHORT).show();
                    }
                    Log.e("hii","hii");

                } catch (Exception e) {
                    // Any exception while reading or splitting the input shows the same toast as
                    // input that is too short.
                    Toast.makeText(SearchVehicleActivity.this, "Please Enter Vehicle Number", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


}
