/*
 * Shows a two-column grid of eight informatory entries, each a Model1 carrying a label and a
 * drawable id. onCreate inflates the layout, makes the back image close the screen, fills the list
 * in display order and attaches it to the RecyclerView through MyAdapter. Everything is built once
 * in onCreate, and no field changes after that.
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

public class InfrormatoryActivity extends AppCompatActivity {

    /**
     * Holds the adapter's entries. It is created in onCreate and filled only there.
     */
    ArrayList<Model1> model1ArrayList;

    RecyclerView mRecyclerView;

    ImageView mBack3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups of recycleview and back3, which are searched for in this
        // layout. If either is missing, findViewById returns null and the following call fails.
        setContentView(R.layout.activity_infrormatory);

        mRecyclerView=findViewById(R.id.recycleview);

        mBack3=findViewById(R.id.back3);
        mBack3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against calling finish() again on an activity that is already closing.
                if(!isFinishing()) {
                    finish();
                }
            }
        });

        model1ArrayList=new ArrayList<>();

        // With a span count of 2, the eight entries form four full rows.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(InfrormatoryActivity.this,2);
        mRecyclerView.setLayoutManager(layoutManager);



        // Every entry follows the same pattern: construct a Model1, then set its label and its
        // drawable resource.
        Model1 model=new Model1();
        model.setName("EatingPlace");
        model.setImages(R.drawable.eatingplace);


        Model1 model1=new Model1();
        model1.setName("FirsTaidPost");
        model1.setImages(R.drawable.firstaidpost);


        Model1 model2=new Model1();
        model2.setName("Hospital");
        model2.setImages(R.drawable.hospital);


        Model1 model3=new Model1();
        model3.setName("LightRefreshment");
        model3.setImages(R.drawable.lightrefreshment);



        Model1 model4=new Model1();
        model4.setName("NoThroughRoad");
        model4.setImages(R.drawable.nothroughroad);


        Model1 model5=new Model1();
        model5.setName("Parking");
        model5.setImages(R.drawable.parking);


        Model1 model6=new Model1();
        model6.setName("PetrolPump");
        model6.setImages(R.drawable.petrolpump);


        Model1 model7=new Model1();
        model7.setName("PublicTelephone");
        model7.setImages(R.drawable.publictelephne);



        // Grid position follows add order, reading left to right across each row. For example,
        // model4 opens the third row.
        model1ArrayList.add(model);
        model1ArrayList.add(model1);
        model1ArrayList.add(model2);
        model1ArrayList.add(model3);
        model1ArrayList.add(model4);
        model1ArrayList.add(model5);
        model1ArrayList.add(model6);
        model1ArrayList.add(model7);


        // The adapter is attached after the list is complete, with this activity passed as the
        // context.
        MyAdapter myAdapter=new MyAdapter(InfrormatoryActivity.this,model1ArrayList);
        mRecyclerView.setAdapter(myAdapter);
    }
}
