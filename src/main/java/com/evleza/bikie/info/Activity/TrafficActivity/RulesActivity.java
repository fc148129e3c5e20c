/*
 * Shows a two-column grid of seven rule entries, each a Model1 holding a label and a drawable id.
 * onCreate inflates the layout, makes the back image finish the activity, fills the list in a
 * fixed order and attaches it to the RecyclerView through MyAdapter. Everything is set up once in
 * onCreate.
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

public class RulesActivity extends AppCompatActivity {

    /**
     * Holds the adapter's entries. It is filled only in onCreate, and its order is the grid order.
     */
    ArrayList<Model1> model1ArrayList;

    RecyclerView mRecyclerView;

    ImageView mBack5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the lookups below. If recycleview or back5 is not in this layout,
        // findViewById returns null and the next call fails.
        setContentView(R.layout.activity_rules);
        mRecyclerView=findViewById(R.id.recycleview);

        mBack5=findViewById(R.id.back5);
        mBack5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps finish() from being called again while the activity is already closing.
                if(!isFinishing()) {
                    finish();
                }
            }
        });

        model1ArrayList=new ArrayList<>();

        // With two spans, the seven entries take four rows, and model6 sits alone in the left cell
        // of the last row.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(RulesActivity.this,2);
        mRecyclerView.setLayoutManager(layoutManager);



        // Every block builds one Model1 with its label and drawable resource, and each block needs
        // a matching add below.
        Model1 model=new Model1();
        model.setName("Dipper");
        model.setImages(R.drawable.dipper);


        Model1 model1=new Model1();
        model1.setName("HighBeam");
        model1.setImages(R.drawable.highbeam);


        Model1 model2=new Model1();
        model2.setName("LeftTurn");
        model2.setImages(R.drawable.leftturn);


        Model1 model3=new Model1();
        model3.setName("LowBeam");
        model3.setImages(R.drawable.lowbeam);



        Model1 model4=new Model1();
        model4.setName("ParkingLight");
        model4.setImages(R.drawable.parkinglight);


        Model1 model5=new Model1();
        model5.setName("Sto");
        model5.setImages(R.drawable.sto);


        Model1 model6=new Model1();
        model6.setName("Stop");
        model6.setImages(R.drawable.stop);


        // Seven adds in index order. Each Model1 appears once in the grid.
        model1ArrayList.add(model);
        model1ArrayList.add(model1);
        model1ArrayList.add(model2);
        model1ArrayList.add(model3);
        model1ArrayList.add(model4);
        model1ArrayList.add(model5);
        model1ArrayList.add(model6);



        // The adapter receives the complete seven-entry list, with this activity as context.
        MyAdapter myAdapter=new MyAdapter(RulesActivity.this,model1ArrayList);
        mRecyclerView.setAdapter(myAdapter);
    }
}
