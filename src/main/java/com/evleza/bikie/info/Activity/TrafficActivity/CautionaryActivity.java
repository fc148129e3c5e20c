/*
 * Shows a fixed two-column grid of eight caution entries, each pairing a label string with a
 * drawable resource. onCreate inflates the layout, makes the back image close the screen, builds
 * the Model1 list in display order, and hands that list, with this activity as context, to
 * MyAdapter on the RecyclerView. All state is set once in onCreate and never changed afterwards.
 */
package com.evleza.bikie.info.Activity.TrafficActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evleza.bikie.info.Adapter.MyAdapter;
import com.evleza.bikie.info.ModelClass.Model1;
import com.evleza.bikie.info.R;

import java.util.ArrayList;

public class CautionaryActivity extends AppCompatActivity {


    /**
     * Holds the adapter's entries. It is created and filled only in onCreate, and the order of the
     * add calls is the order the entries take in the grid.
     */
    ArrayList<Model1> model1ArrayList;

    RecyclerView mRecyclerView;

    ImageView mBack2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, because they search this layout. If
        // an id is missing from the layout, findViewById returns null and the setOnClickListener
        // call then throws.
        setContentView(R.layout.activity_cautionary);

        mRecyclerView=findViewById(R.id.recycleview);

        mBack2=findViewById(R.id.back2);
        mBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips a second finish() while the activity is already closing, for example after
                // a quick double tap on the back image.
                if(!isFinishing()) {
                    finish();
                }
            }
        });


        model1ArrayList=new ArrayList<>();

        // Two spans in the default vertical orientation, so the eight entries fill four rows of
        // two, left to right and then top to bottom.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(CautionaryActivity.this,2);
        mRecyclerView.setLayoutManager(layoutManager);



        // Each entry is a new Model1 given a label and a drawable id. A new entry needs its own
        // block here and an add call below.
        Model1 model=new Model1();
        model.setName("LeftHairPinBend");
        model.setImages(R.drawable.lefthairpinbend);


        Model1 model1=new Model1();
        model1.setName("LeftHandCurve");
        model1.setImages(R.drawable.lefthandcurve);


        Model1 model2=new Model1();
        model2.setName("LeftReverseBend");
        model2.setImages(R.drawable.leftreversebend);


        Model1 model3=new Model1();
        model3.setName("ManatWork");
        model3.setImages(R.drawable.manatwork);



        Model1 model4=new Model1();
        model4.setName("RightHairPinBend");
        model4.setImages(R.drawable.righthairpinbend);


        Model1 model5=new Model1();
        model5.setName("RightHandCurve");
        model5.setImages(R.drawable.righthandcurve);


        Model1 model6=new Model1();
        model6.setName("RightReverseBend");
        model6.setImages(R.drawable.rightreversebend);


        Model1 model7=new Model1();
        model7.setName("SteepDescent");
        model7.setImages(R.drawable.steepdescent);



        // The add order fixes grid position: model is top left, model1 is top right, and model2
        // starts the second row.
        model1ArrayList.add(model);
        model1ArrayList.add(model1);
        model1ArrayList.add(model2);
        model1ArrayList.add(model3);
        model1ArrayList.add(model4);
        model1ArrayList.add(model5);
        model1ArrayList.add(model6);
        model1ArrayList.add(model7);


        // The list already holds all eight entries when the adapter is built over it.
        MyAdapter myAdapter=new MyAdapter(CautionaryActivity.this,model1ArrayList);
        mRecyclerView.setAdapter(myAdapter);
    }
}
