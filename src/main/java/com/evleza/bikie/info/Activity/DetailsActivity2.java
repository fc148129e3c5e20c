/*
 * Shows one history record passed in by HistoryActivity. onCreate looks up the detail text views,
 * reads eleven string extras from the launching Intent and sets each view's text. The registration
 * number appears both in the details and in the header. The extra keys must match the ones
 * HistoryActivity puts ("name", "regi", "faultype", "rto" and so on); a mismatched key makes
 * getStringExtra return null for that view. Nothing is stored beyond the views themselves.
 */
package com.evleza.bikie.info.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.bikie.info.R;

public class DetailsActivity2 extends AppCompatActivity {
    TextView txtregnumber,txtowner,txtmodel,txtfualtypes,txtcity,txtengin_number,txtchasis_number,txtvehicleclass,txtvehicleage,txtregdate,txtstate;
    TextView mRegNumber;
    ImageView mHiBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details2);

        txtregnumber=findViewById(R.id.txtregno);
        txtowner=findViewById(R.id.txtowner);
        txtmodel=findViewById(R.id.txtmodel);
        txtfualtypes=findViewById(R.id.txttypes);
        txtcity=findViewById(R.id.txtcity);
        txtengin_number=findViewById(R.id.txtengine_number);
        txtchasis_number=findViewById(R.id.txtchasis_number);
        txtregdate=findViewById(R.id.txtreg_date);
        txtstate=findViewById(R.id.txtstate);
        txtvehicleage=findViewById(R.id.txtvehicle_age);
        txtvehicleclass=findViewById(R.id.txtclass);
        mRegNumber=findViewById(R.id.regnumber);
        mHiBack=findViewById(R.id.hiback);

        // Closes the screen on the back tap; the isFinishing check avoids calling finish again
        // while the activity is already closing.
        mHiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    finish();
                }
            }
        });


        Intent i=getIntent();
        String name= i.getStringExtra("name");
        String regi=i.getStringExtra("regi");
        String model=i.getStringExtra("model");
        // The key is spelled faultype to match the sender's putExtra call, so both sides must
        // change together.
        String fualtype=i.getStringExtra("faultype");
        String rto=i.getStringExtra("rto");
        String enumber=i.getStringExtra("enginenumber");
        String cnumber=i.getStringExtra("cnumber");
        String vh_class=i.getStringExtra("vh_class");
        String vh_age=i.getStringExtra("vh_age");
        String rdate=i.getStringExtra("rdate");
        String state=i.getStringExtra("state");

        txtowner.setText(name);
        txtregnumber.setText(regi);
        txtmodel.setText(model);
        txtchasis_number.setText(cnumber);
        txtengin_number.setText(enumber);
        txtvehicleclass.setText(vh_class);
        txtvehicleage.setText(vh_age);
        txtfualtypes.setText(fualtype);
        // The rto extra goes into the city view, the same pairing FavouriteActivity uses between
        // the f_city column and setRto.
        txtcity.setText(rto);
        txtregdate.setText(rdate);
        txtstate.setText(state);
        // The header view repeats the registration number shown in the details.
        mRegNumber.setText(regi);

    }

}
