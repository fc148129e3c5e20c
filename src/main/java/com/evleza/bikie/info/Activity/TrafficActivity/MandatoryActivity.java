/*
 * Shows a two-column grid of eleven mandatory entries, each a Model1 with a label and a drawable
 * id. onCreate inflates the layout, makes the back image finish the activity, builds the list in a
 * fixed order and gives it to MyAdapter on the RecyclerView. The list is built only in onCreate,
 * and nothing updates it later.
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

public class MandatoryActivity extends AppCompatActivity {

    /**
     * Holds the adapter's entries. The order of the add calls in onCreate is the order shown on
     * screen.
     */
    ArrayList<Model1> model1ArrayList;

    RecyclerView mRecyclerView;

    ImageView mBack4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls. They search this layout, and a missing
        // recycleview or back4 id yields null and a crash on the next call.
        setContentView(R.layout.activity_mandatory);

        mRecyclerView=findViewById(R.id.recycleview);

        mBack4=findViewById(R.id.back4);
        mBack4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avoids a repeated finish() when the activity is already on its way out.
                if(!isFinishing()) {
                    finish();
                }
            }
        });


        model1ArrayList=new ArrayList<>();

        // Two spans in the default vertical orientation: eleven entries make five full rows plus a
        // sixth row where model10 sits alone in the left cell.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(MandatoryActivity.this,2);
        mRecyclerView.setLayoutManager(layoutManager);



        // Each block creates one Model1 and sets its label and drawable. Adding an entry needs a
        // new block and a matching add call below.
        Model1 model=new Model1();
        model.setName("AllVehicleProhibited");
        model.setImages(R.drawable.allvehicleprohibited);


        Model1 model1=new Model1();
        model1.setName("CyclepProhibited");
        model1.setImages(R.drawable.cycleprohibited);


        Model1 model2=new Model1();
        model2.setName("Forest");
        model2.setImages(R.drawable.forest);


        Model1 model3=new Model1();
        model3.setName("NoEntry");
        model3.setImages(R.drawable.noentry);



        Model1 model4=new Model1();
        model4.setName("NoWayBothDirection");
        model4.setImages(R.drawable.nowaybothdirection);


        Model1 model5=new Model1();
        model5.setName("Oneway");
        model5.setImages(R.drawable.oneway);


        Model1 model6=new Model1();
        model6.setName("Stop");
        model6.setImages(R.drawable.stop);


        Model1 model7=new Model1();
        model7.setName("StraightProhibited");
        model7.setImages(R.drawable.straightprohibited);

        // model8 to model10 go past the eight entries the other grids hold, and they fill the
        // fifth and sixth rows.
        Model1 model8=new Model1();
        model8.setName("TrafficCar");
        model8.setImages(R.drawable.trafficcar);


        Model1 model9=new Model1();
        model9.setName("TrafficSign");
        model9.setImages(R.drawable.trafficsign);


        Model1 model10=new Model1();
        model10.setName("Twoway");
        model10.setImages(R.drawable.twoway);



        // Eleven adds in index order. Leaving one out drops that entry from the grid, and adding
        // one twice shows it twice.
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


        // The list holds all eleven entries when it reaches the adapter.
        MyAdapter myAdapter=new MyAdapter(MandatoryActivity.this,model1ArrayList);
        mRecyclerView.setAdapter(myAdapter);
    }
}
