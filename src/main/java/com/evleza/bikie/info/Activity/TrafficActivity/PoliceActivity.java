/*
 * Shows a two-column grid of eleven entries about police hand signals, each a Model1 carrying a
 * label and a drawable id. onCreate inflates the layout, makes the back image close the screen,
 * builds the list in display order and hands it, with this activity as context, to MyAdapter on
 * the RecyclerView. All work happens once in onCreate, and no state is shared or changed later.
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

public class PoliceActivity extends AppCompatActivity {

    /**
     * Holds the adapter's entries. It is created and filled only inside onCreate.
     */
    ArrayList<Model1> model1ArrayList;

    RecyclerView mRecyclerView;

    ImageView mBack1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls for recycleview and back1
        // search it. An absent id returns null and makes the following call throw.
        setContentView(R.layout.activity_police);

        mRecyclerView=findViewById(R.id.recycleview);


        mBack1=findViewById(R.id.back1);
        mBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents a second finish() when a tap arrives while the activity is already
                // finishing.
                if(!isFinishing()) {
                    finish();
                }
            }
        });



        model1ArrayList=new ArrayList<>();

        // A span count of 2 with eleven entries gives six rows, the last holding only model10.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(PoliceActivity.this,2);
        mRecyclerView.setLayoutManager(layoutManager);



        // Each entry pairs one label string with one drawable resource on a fresh Model1.
        Model1 model=new Model1();
        model.setName("ToChangeSign");
        model.setImages(R.drawable.tochangesign);


        Model1 model1=new Model1();
        model1.setName("ToGiveVIPSalute");
        model1.setImages(R.drawable.togivevipsalute);


        Model1 model2=new Model1();
        model2.setName("ToManagerVehiclesOnTPoint");
        model2.setImages(R.drawable.tomanagervehiclesontpoint);


        Model1 model3=new Model1();
        model3.setName("ToStartOneSidedVehicle");
        model3.setImages(R.drawable.tostartonesidedvehicle);



        Model1 model4=new Model1();
        model4.setName("ToStartVehicleApproachingFromLeft");
        model4.setImages(R.drawable.tostartvehicleapproachingfromleft);


        Model1 model5=new Model1();
        model5.setName("ToStartVehiclesComingFromRight");
        model5.setImages(R.drawable.tostartvehiclescomingfromright);


        Model1 model6=new Model1();
        model6.setName("TostartVehiclesonTpoint");
        model6.setImages(R.drawable.tostartvehiclesontpoint);


        Model1 model7=new Model1();
        model7.setName("ToStopVehicleComingFromFront");
        model7.setImages(R.drawable.tostopvehiclecomingfromfront);

        // The label text and the drawable name for this entry match letter for letter, as they do
        // for the other entries in this screen.
        Model1 model8=new Model1();
        model8.setName("TostopVehiclesapproachinfsimulataneosly");
        model8.setImages(R.drawable.tostopvehiclesapproachinfsimulataneosly);


        Model1 model9=new Model1();
        model9.setName("ToStopVehiclesApproachingFromBehind");
        model9.setImages(R.drawable.tostopvehiclesapproachingfrombehind);


        Model1 model10=new Model1();
        model10.setName("ToStopVehiclesApproachingSimultaneouslFromRightandLeft");
        model10.setImages(R.drawable.tostopvehiclesapproachingsimultaneouslfromrightandleft);



        // Add order is display order: model and model1 share the first row, and model10 ends up
        // alone on the last row.
        model1ArrayList.add(model);
        model1ArrayList.add(model1);
        model1ArrayList.add(model2);
        model1ArrayList.add(model3);
        model1ArrayList.add(model4);
        model1ArrayList.add(model5);
        model1ArrayList.add(model6);
        model1ArrayList.add(model7);
        model1ArrayList.add(model8);
        model1ArrayList.add(model9);
        model1ArrayList.add(model10);


        // The adapter is built only after all eleven entries are in the list.
        MyAdapter myAdapter=new MyAdapter(PoliceActivity.this,model1ArrayList);
        mRecyclerView.setAdapter(myAdapter);
    }
}
