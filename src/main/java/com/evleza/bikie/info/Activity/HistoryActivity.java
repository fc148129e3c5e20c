/*
 * Lists saved search history from the Sqlite database in a ListView and opens DetailsActivity2 for
 * a tapped row. onCreate may show a one-time full-screen ad, and when online it loads an
 * interstitial and a banner. It then loads all rows into user_detail. findViews creates the Sqlite
 * helper used for deletes, and initViews binds Adapter2 and switches between the list and the
 * empty-state image. A long press opens a context menu with a Delete item. Confirming it deletes
 * the row by id, removes the same position from user_detail and refreshes the views.
 */
package com.evleza.bikie.info.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evleza.bikie.info.Adapter.Adapter2;
import com.evleza.bikie.info.BannerAndFullAD;
import com.evleza.bikie.info.CC;
import com.evleza.bikie.info.Database.Sqlite;
import com.evleza.bikie.info.FbInt;
import com.evleza.bikie.info.Helper.NetworkManager;
import com.evleza.bikie.info.ModelClass.Model;
import com.evleza.bikie.info.R;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity {
    ListView listView;
    Sqlite sqlite;
    TextView tv_name, txtregistration, txtmodel;
    HistoryActivity activity;
    Adapter2 adapter2;
    FrameLayout adBar;
    ImageView nullImageview, imageView;
    /**
     * Backs the adapter and both click handlers; the handlers use list positions as indexes into
     * it, so its order must match the rows shown.
     */
    ArrayList<Model> user_detail = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        if (CC.flag1) {
            FbInt.FullScreen(getApplicationContext());
            CC.flag1 = false;
        }


        // The banner goes into adBar only when a network is available; otherwise adBar stays as
        // the layout defines it.
        adBar = findViewById(R.id.adBar);
        if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
            BannerAndFullAD.loadFullAD(getApplicationContext());
            BannerAndFullAD.LoadBannerAd(adBar, getApplicationContext());

        }


        NetworkManager.isInternetConnected(this);
        nullImageview = findViewById(R.id.nodataitemicon);
        imageView = findViewById(R.id.img_left_arrow);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()){
                    finish();
                }
            }
        });

        listView = findViewById(R.id.recycleView);
        // Registering the list makes a long press on any row call onCreateContextMenu below.
        registerForContextMenu(listView);

        activity = this;


        // Replaces the initial empty list and must run before initViews, which hands this same
        // list object to Adapter2.
        user_detail = new Sqlite(getApplicationContext()).displayData();
        if (user_detail.isEmpty()) {
            nullImageview.setVisibility(View.VISIBLE);
        }


        // findViews has to run before any delete, because it creates the sqlite helper that
        // onContextItemSelected uses.
        findViews();
        initViews();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // These extra keys must match the ones DetailsActivity2 reads, including the
                // faultype spelling; rto ends up in that screen's city view.
                Intent itemClick = new Intent(HistoryActivity.this ,DetailsActivity2.class);
                itemClick.putExtra("name" ,user_detail.get(position).getOwner_name());
                itemClick.putExtra("regi", user_detail.get(position).getRegn_number());
                itemClick.putExtra("model" ,user_detail.get(position).getMaker_model());
                itemClick.putExtra("faultype",user_detail.get(position).getFual_type());
                itemClick.putExtra("rto",user_detail.get(position).getRto());
                itemClick.putExtra("enginenumber",user_detail.get(position).getEngine_number());
                itemClick.putExtra("cnumber",user_detail.get(position).getChasis_Number());
                itemClick.putExtra("vh_class",user_detail.get(position).getVh_class());
                itemClick.putExtra("vh_age",user_detail.get(position).getVh_age());
                itemClick.putExtra("rdate",user_detail.get(position).getRdate());
                itemClick.putExtra("state",user_detail.get(position).getState());

                startActivity(itemClick);
            }
        });
    }

    private void findViews() {
        sqlite = new Sqlite(this);
        tv_name = findViewById(R.id.tv_name);
        txtregistration = findViewById(R.id.tv_rg_number);
        txtmodel = findViewById(R.id.tv_model);
    }


    private void initViews() {
        // Adapter2's own item listener is empty; taps are handled by the ListView listener set in
        // onCreate.
        adapter2 = new Adapter2(activity, user_detail, new Adapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
            }
        });

        listView.setAdapter(adapter2);
        if (user_detail.isEmpty()) {
            listView.setVisibility(View.GONE);
            nullImageview.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            nullImageview.setVisibility(View.GONE);
        }
    }



    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The title text links creation and handling: onContextItemSelected acts only when the
        // chosen item's title equals Delete.
        menu.add("Delete");

    }

    @Override
    public boolean onContextItemSelected(MenuItem item){
        // The position comes from the long-pressed row's AdapterContextMenuInfo and indexes
        // user_detail directly; for example, long-pressing the third row gives position 2.
        final int position = ((AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).position;
        final Model model=user_detail.get(position);

        if(item.getTitle().equals("Delete")){

            AlertDialog.Builder alert = new AlertDialog.Builder(HistoryActivity.this);
            alert.setTitle("Delete?");
            alert.setMessage("Are you sure want to delete?");

            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Deletes by the model's database id, then removes the same list entry so the
                    // database and the list stay in step. An emptied list swaps in the empty
                    // image; otherwise the adapter is told to redraw.
                    sqlite.deletedata(model.getId());
                    user_detail.remove(position);
                    if (user_detail.size() ==0){
                        nullImageview.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }else {
                        nullImageview.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter2.notifyDataSetChanged();
                        registerForContextMenu(listView);
                    }

                    Toast.makeText(HistoryActivity.this , "Record Delete Successfully.. " ,Toast.LENGTH_SHORT).show();

                }
            }).setNegativeButton("No", null);

            // The dialog is shown only while the activity is not finishing, so it is never
            // attached to a closing window.
            if (!isFinishing()){
                alert.show();
            }


        }
        return super.onContextItemSelected(item);
    }


}
