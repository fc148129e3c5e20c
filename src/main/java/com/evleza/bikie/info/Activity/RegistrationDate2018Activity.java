/*
 * Lists saved vehicle registration records fetched from the Sqlite helper with the date argument
 * "2018". The results are held in user_detail, which feeds Adapter2, the row-tap handler and the
 * delete handler, so each list position is also an index into user_detail. A tap on a row opens
 * DetailsActivity2 with that record's fields as string extras. A long press offers Delete, which,
 * after a Yes/No dialog, removes the record from the database and then from the list. An
 * empty-data image replaces the list whenever no records remain.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evleza.bikie.info.Adapter.Adapter2;
import com.evleza.bikie.info.Database.Sqlite;
import com.evleza.bikie.info.Helper.NetworkManager;
import com.evleza.bikie.info.ModelClass.Model;
import com.evleza.bikie.info.R;

import java.util.ArrayList;

public class RegistrationDate2018Activity extends AppCompatActivity {

    ImageView imageView, nullImageview;
    ListView listView;
    TextView txtmodel, txtregistration, tv_name;
    Sqlite sqlite;
    Adapter2 adapter2018;
    /**
     * The adapter and both handlers share this list. Deletes remove from it in place before the
     * adapter is notified, which keeps positions in step with the rows shown.
     */
    ArrayList<Model> user_detail=new ArrayList<>();
    HistoryActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_date2018);
        NetworkManager.isInternetConnected(this);
        nullImageview = findViewById(R.id.nodataitemicon);
         imageView = findViewById(R.id.img_left_arrow);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The check skips finish if the activity is already closing, so a second tap does
                // nothing.
                if (!RegistrationDate2018Activity.this.isFinishing()) {

                    RegistrationDate2018Activity.this.finish();

                }
            }
        });
        listView = findViewById(R.id.recycleView);
        // Registering the list routes long presses on rows to onCreateContextMenu, with the row
        // position carried in AdapterContextMenuInfo.
        registerForContextMenu(listView);
        user_detail = new Sqlite(getApplicationContext()).getRegDataOfByDate("2018");
        if (user_detail.isEmpty()) {
            nullImageview.setVisibility(View.VISIBLE);
        }
        // findViews creates the sqlite field that the delete confirmation uses, so it has to run
        // before any delete. initViews builds the adapter from the user_detail list loaded above.
        findViews();
        initViews();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is used as a direct index into user_detail, which assumes the
                // adapter lists user_detail's rows in order.
                Intent itemClick = new Intent(RegistrationDate2018Activity.this, DetailsActivity2.class);
                itemClick.putExtra("name", user_detail.get(position).getOwner_name());
                itemClick.putExtra("regi", user_detail.get(position).getRegn_number());
                itemClick.putExtra("model", user_detail.get(position).getMaker_model());
                itemClick.putExtra("faultype", user_detail.get(position).getFual_type());
                itemClick.putExtra("rto", user_detail.get(position).getRto());
                itemClick.putExtra("enginenumber", user_detail.get(position).getEngine_number());
                itemClick.putExtra("cnumber", user_detail.get(position).getChasis_Number());
                itemClick.putExtra("vh_class", user_detail.get(position).getVh_class());
                itemClick.putExtra("vh_age", user_detail.get(position).getVh_age());
                itemClick.putExtra("rdate", user_detail.get(position).getRdate());
                itemClick.putExtra("state", user_detail.get(position).getState());
                startActivity(itemClick);
            }
        });
    }

    // Find all views in the layout
    private void findViews() {
        sqlite = new Sqlite(this);

        tv_name = findViewById(R.id.tv_name);
        txtregistration = findViewById(R.id.tv_rg_number);
        txtmodel = findViewById(R.id.tv_model);

    }

    // Set Adapter Data
    private void initViews() {

        // The listener passed to Adapter2 does nothing; row taps go through the ListView listener
        // set in onCreate.
        adapter2018 = new Adapter2(RegistrationDate2018Activity.this,user_detail, new Adapter2.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {


            }
        });
        listView.setAdapter(adapter2018);
        // Exactly one of the list and the empty-data image is shown, depending on whether any
        // records were loaded.
        if (user_detail.isEmpty()) {
            listView.setVisibility(View.GONE);
            nullImageview.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            nullImageview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu,
                                    View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // onContextItemSelected recognises this item only by its title text, so the two strings
        // have to stay the same.
        menu.add("Delete");

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The long-pressed row's position is read and its record fetched for any selected item,
        // before the title is compared.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int position = info.position;
        final Model model = user_detail.get(position);
        if (item.getTitle().equals("Delete")) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Delete?");
            alert.setMessage("Are you sure want to delete?");
            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The database row is deleted first, using the record's id. The list entry is
                    // then removed at the position captured when the menu opened.
                    sqlite.deletedata(model.getId());
                    user_detail.remove(position);
                    // When the list becomes empty, it is hidden and the empty image shown, without
                    // calling notifyDataSetChanged.
                    if (user_detail.size() == 0) {
                        nullImageview.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        nullImageview.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter2018.notifyDataSetChanged();
                        RegistrationDate2018Activity.this.registerForContextMenu(listView);
                    }

                    Toast.makeText(RegistrationDate2018Activity.this, "Record Delete Successfully.. ", Toast.LENGTH_SHORT).show();
                }
            }).setNegativeButton("No", null);
            if (!RegistrationDate2018Activity.this.isFinishing()) {
                alert.show();

            }
        }
        // The superclass result is returned in every case, including after Delete is chosen.
        return super.onContextItemSelected(item);
    }

}
