/*
 * Shows a two-column grid of five signal entries, each a Model1 with a label and a drawable id.
 * onCreate inflates the layout, makes the back image close the screen, builds the list in display
 * order and gives it to MyAdapter on the RecyclerView. The list is built once in onCreate and left
 * unchanged.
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

public class SignalsActivity extends AppCompatActivity {

    /**
     * Holds the adapter's entries. It is created and filled only in onCreate.
     */
    ArrayList<Model1> model1ArrayList;

    RecyclerView mRecyclerView;

    ImageView mBack6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which search this layout. A missing recycleview
        // or back6 id gives null and a crash on the call that follows.
        setContentView(R.layout.activity_signals);
        mRecyclerView=findViewById(R.id.recycleview);

        mBack6=findViewById(R.id.back6);
        mBack6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips finish() when the activity is already finishing, so repeated taps close it
                // only once.
                if(!isFinishing()) {
                    finish();
                }
            }
        });



        model1ArrayList=new ArrayList<>();

        // Two spans, so the five entries make three rows, and model4 is alone in the left cell of
        // the third row.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(SignalsActivity.this,2);
        mRecyclerView.setLayoutManager(layoutManager);



        // Each entry is a fresh Model1 given one label and one drawable resource.
        Model1 model=new Model1();
        model.setName("Bealert");
        model.setImages(R.drawable.bealert);


        Model1 model1=new Model1();
        model1.setName("FlashingRedSignal");
        model1.setImages(R.drawable.flashingredsignal);


        Model1 model2=new Model1();
        model2.setName("FlasingOrangeSignal");
        model2.setImages(R.drawable.flasingorangesignal);


        Model1 model3=new Model1();
        model3.setName("Go");
        model3.setImages(R.drawable.go);



        Model1 model4=new Model1();
        model4.setName("Stop");
        model4.setImages(R.drawable.stop1);




        // The add order sets each entry's grid position, reading left to right and then down.
        model1ArrayList.add(model);
        model1ArrayList.add(model1);
        model1ArrayList.add(model2);
        model1ArrayList.add(model3);
        model1ArrayList.add(model4);


        // The adapter is attached after all five entries are in the list.
        MyAdapter myAdapter=new MyAdapter(SignalsActivity.this,model1ArrayList);
        mRecyclerView.setAdapter(myAdapter);
    }
}
