/*
 * Shows the FAQ layout and makes its faqback image close the screen, so that layout must hold a
 * view with that id.
 */
package com.evleza.bikie.info.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.evleza.bikie.info.R;

/**
 * Questions and answers about the app's screens; the texts are string resources in the layout.
 */
public class FAQActivity extends AppCompatActivity {
    ImageView mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        mBack = findViewById(R.id.faqback);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips finish when the activity is already closing, so repeated taps do nothing
                // more.
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }
}
