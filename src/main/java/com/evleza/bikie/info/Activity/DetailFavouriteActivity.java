/*
 * Shows one saved favourite vehicle record. onCreate binds the layout's text views and reads
 * eleven string extras whose keys match the favourites table columns (f_id, f_owner_name and so
 * on). It copies each value into a static field and then writes it into its view. The static
 * fields are overwritten on every onCreate, so they hold the record opened most recently, for any
 * code that reads them. f_id fills both the registration row and the header number view.
 */
package com.evleza.bikie.info.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.bikie.info.R;

public class DetailFavouriteActivity extends AppCompatActivity {
    /**
     * Static, so these values are shared by all instances and persist until the next onCreate
     * replaces them; each one comes from the f_ extra of the same name.
     */
    public static String fowner, fmodel, fvage, fvclass, fid;
    public static  String fstate, fcity, frdate;
    public static  String ffueltype, fchasisno, fengineno;

    TextView ftxtno, ftxtowner, ftxtmodel, ftxtrdate, ftxtvage, ftxtvclass,
            ftxtcity, ftxtstate, ftxtfueltype, ftxtchasisno, ftxtengineno;
    TextView mNumber;
    ImageView mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_favourite);

        ftxtno = findViewById(R.id.ftxtregno);
        ftxtowner = findViewById(R.id.ftxtowner);
        ftxtmodel = findViewById(R.id.ftxtmodel);
        ftxtrdate = findViewById(R.id.ftxtreg_date);
        ftxtvage = findViewById(R.id.ftxtvehicle_age);
        ftxtvclass = findViewById(R.id.ftxtclass);
        ftxtfueltype = findViewById(R.id.ftxttypes);
        ftxtchasisno = findViewById(R.id.ftxtchasis_number);
        ftxtengineno = findViewById(R.id.ftxtengine_number);
        ftxtcity = findViewById(R.id.ftxtcity);
        ftxtstate = findViewById(R.id.ftxtstate);
        mNumber   = findViewById(R.id.number);
        mBack	   = findViewById(R.id.fback);

        // The back image closes the screen; the isFinishing check skips a second finish call once
        // finishing has begun, for example on a quick double tap.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isFinishing()) {
                    finish();
                }
            }
        });

        fid = getIntent().getStringExtra("f_id");

        Log.e("fid",fid);


        // Keys such as f_rdata, f_varg and f_city must match the extra names the sender uses;
        // getStringExtra returns null for a key that is absent.
        fowner      = getIntent().getStringExtra("f_owner_name");
        fmodel      = getIntent().getStringExtra("f_model");
        frdate      = getIntent().getStringExtra("f_rdata");
        fvage       = getIntent().getStringExtra("f_varg");
        fvclass     = getIntent().getStringExtra("f_vclass");
        ffueltype   = getIntent().getStringExtra("f_type");
        fchasisno   = getIntent().getStringExtra("f_chasisno");
        fengineno   = getIntent().getStringExtra("f_engine");
        fcity       = getIntent().getStringExtra("f_city");
        fstate      = getIntent().getStringExtra("f_state");

        ftxtowner.setText(fowner);
        ftxtno.setText(fid);
        ftxtmodel.setText(fmodel);
        ftxtrdate.setText(frdate);
        ftxtvage.setText(fvage);
        ftxtvclass.setText(fvclass);
        ftxtfueltype.setText(ffueltype);
        ftxtchasisno.setText(fchasisno);
        ftxtengineno.setText(fengineno);
        ftxtcity.setText(fcity);
        ftxtstate.setText(fstate);
        // The header shows the same f_id value as the registration row above.
        mNumber.setText(fid);

    }
}
