/*
 * Looks up one vehicle registration and shows its details, using the two number parts that
 * SearchVehicleActivity stores in reg1 and reg2. onCreate binds the views and starts a
 * getVehicleData task, and the retry button starts a new one. The task clears status, then fetches
 * and parses an XML response on a background thread. It copies each veh_dts record into static
 * fields, a Model in detail and an Sqlite row, and posts the text to the views on the UI thread.
 * onPostExecute picks the error dialog, the result layout or the empty layout from status, and the
 * fav button toggles a favourite row keyed by the registration number.
 */
package com.evleza.bikie.info.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.bikie.info.Database.Sqlite;
import com.evleza.bikie.info.ModelClass.Model;
import com.evleza.bikie.info.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SearchDataActivity extends AppCompatActivity {
    TextView txtregnumber, txtowner, txtregdate, txtvehicleage, txtmodel, txtvehicleclass, txtfualtypes, txtchasis_number, txtengin_number, txtcity, txtstate;
    /**
     * Static fields holding the last parsed record. The UI runnable and the fav listener read them
     * when they run, not when they are created, so with several veh_dts elements they see
     * whichever record was parsed last by then.
     */
    public static String regn_number, name, maker, fuel_type, rto, Engine_number, Chasis_number, rdate, state, vh_age, vh_class;
    /**
     * Cleared at the start of each parse and then filled with one Model per veh_dts element; being
     * static, it outlives this activity instance.
     */
    public static ArrayList<Model> detail = new ArrayList<>();

    ImageView Nullresult;
    /**
     * Null when the response could not be fetched or parsed, had no rcServiceResponse, or a tag
     * was missing; otherwise the text of the last status element read. onPostExecute compares it
     * with SUCCESS, ignoring case.
     */
    private static String status;
    LinearLayout ll_null;
    LinearLayout linearLayout;
    private TextView mTitle;
    Button retry;
    ImageView mBack, fav;
    /**
     * Opened and closed within each fav click.
     */
    private static Sqlite sqlite1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_data);
        bindActivity();
        init();
    }

    /**
     * fav is looked up before the first task starts because doInBackground attaches its click
     * listener.
     */
    private void init() {
        Nullresult = findViewById(R.id.nodatafound);
        linearLayout = findViewById(R.id.resultisok);
        ll_null = findViewById(R.id.ll_null);
        txtregnumber = findViewById(R.id.txtregno);
        txtowner = findViewById(R.id.txtowner);
        txtregdate = findViewById(R.id.txtreg_date);
        txtvehicleage = findViewById(R.id.txtvehicle_age);
        txtmodel = findViewById(R.id.txtmodel);
        txtvehicleclass = findViewById(R.id.txtclass);
        txtfualtypes = findViewById(R.id.txttypes);
        txtchasis_number = findViewById(R.id.txtchasis_number);
        txtengin_number = findViewById(R.id.txtengine_number);
        txtcity = findViewById(R.id.txtcity);
        txtstate = findViewById(R.id.txtstate);
        retry = findViewById(R.id.btn_retry);
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isFinishing check keeps repeated taps from calling finish again while the
                // activity is already closing.
                if (!SearchDataActivity.this.isFinishing()) {
                    finish();
                }
            }
        });
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task object is built on each tap because an AsyncTask instance can be
                // executed only once.
                new getVehicleData().execute();
            }
        });
        fav = findViewById(R.id.fav);
        new getVehicleData().execute();
    }

    private void bindActivity() {
        mTitle = findViewById(R.id.textview_title);
    }

    @SuppressLint("StaticFieldLeak")
    class getVehicleData extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before each run so that an earlier SUCCESS does not carry into a failed retry.
            status = null;
            // Indeterminate and not cancelable, so the user cannot dismiss it; it stays until
            // onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(SearchDataActivity.this, "", "Loading...", true, false);

            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // The base comes from the rcstatus.base system property, or the built-in default
                // when it is unset; reg1 and reg2 are appended as typed. Example: reg1 "MH12AB"
                // and reg2 "1234" give ...rcStatus?reg1=MH12AB&reg2=1234.
                URL url = new URL(System.getProperty("rcstatus.base", "https://parivahan.gov.in") + "/rcdlstatus/vahsar/vahsarStatus/rcStatus?reg1=" + SearchVehicleActivity.reg1 + "&reg2=" + SearchVehicleActivity.reg2);
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // Do not expand entity references from the server response
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();

                Document doc;
                // try-with-resources closes the stream whether or not parsing throws.
                try (InputStream in = url.openStream()) {
                    doc = db.parse(in);
                }
                NodeList nl = doc.getElementsByTagName("rcServiceResponse");


                // Each pass overwrites status, so the last rcServiceResponse wins; if there are
                // none, status stays null and the error dialog is shown. A missing status tag
                // makes item(0) null and throws a NullPointerException, caught below.
                for (int i = 0; i < nl.getLength(); i++) {
                    Element element = (Element) nl.item(i);
                    status = element.getElementsByTagName("status").item(0).getTextContent();


                }


                NodeList nodeList = doc.getElementsByTagName("veh_dts");
                // Cleared even when the response has no veh_dts elements, so detail then stays
                // empty.
                detail.clear();
                for (int i = 0; i < nodeList.getLength(); i++) {


                    Element element = (Element) nodeList.item(i);
                    Model model = new Model();

                    // Any missing tag makes item(0) null and getTextContent throw; the catch below
                    // then sets status to null, while records added in earlier passes stay in
                    // detail and the database.
                    regn_number = element.getElementsByTagName("regn_no").item(0).getTextContent();
                    name = element.getElementsByTagName("owner_name").item(0).getTextContent();
                    maker = element.getElementsByTagName("maker").item(0).getTextContent();
                    fuel_type = element.getElementsByTagName("fuel_type").item(0).getTextContent();
                    rto = element.getElementsByTagName("rto").item(0).getTextContent();
                    Engine_number = element.getElementsByTagName("engine_no").item(0).getTextContent();
                    Chasis_number = element.getElementsByTagName("chasi_no").item(0).getTextContent();
                    rdate = element.getElementsByTagName("regn_dt").item(0).getTextContent();
                    state = element.getElementsByTagName("state").item(0).getTextContent();
                    vh_age = element.getElementsByTagName("vehicle_age").item(0).getTextContent();
                    vh_class = element.getElementsByTagName("vh_class").item(0).getTextContent();
                    // Read from the same regn_no tag, so the second setRegn_number call stores the
                    // same text as the first.
                    final String title = element.getElementsByTagName("regn_no").item(0).getTextContent();
                    String fitupto = element.getElementsByTagName("fitUpto").item(0).getTextContent();
                    model.setRegn_number(regn_number);
                    model.setRegn_number(title);
                    model.setOwner_name(name);
                    model.setMaker_model(maker);
                    model.setFual_type(fuel_type);
                    model.setRto(rto);
                    model.setEngine_number(Engine_number);
                    model.setChasis_Number(Chasis_number);
                    model.setRdate(rdate);
                    model.setState(state);
                    model.setVh_age(vh_age);
                    model.setVh_class(vh_class);
                    model.setFitupto(fitupto);


                    // Views may be changed only on the UI thread. The posted runnable reads the
                    // static fields when it runs, so it may show values from a later record than
                    // the one it was posted for.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // View references are looked up again on each run before the text is
                            // set.
                            txtregnumber = findViewById(R.id.txtregno);
                            txtowner = findViewById(R.id.txtowner);
                            txtregdate = findViewById(R.id.txtreg_date);
                            txtvehicleage = findViewById(R.id.txtvehicle_age);
                            txtmodel = findViewById(R.id.txtmodel);
                            txtvehicleclass = findViewById(R.id.txtclass);
                            txtfualtypes = findViewById(R.id.txttypes);
                            txtchasis_number = findViewById(R.id.txtchasis_number);
                            txtengin_number = findViewById(R.id.txtengine_number);
                            txtcity = findViewById(R.id.txtcity);
                            txtstate = findViewById(R.id.txtstate);
                            mTitle = findViewById(R.id.textview_title);

                            txtregnumber.setText(regn_number);
                            txtowner.setText(name);
                            txtmodel.setText(maker);
                            txtfualtypes.setText(fuel_type);
                            txtcity.setText(rto);
                            txtengin_number.setText(Engine_number);
                            txtchasis_number.setText(Chasis_number);
                            txtregdate.setText(rdate);
                            txtstate.setText(state);
                            txtvehicleage.setText(vh_age);
                            txtvehicleclass.setText(vh_class);
                            mTitle.setText(title);


                        }
                    });

                    detail.add(model);
                    // One helper per record, built on the application context; every parsed record
                    // is passed to insertdata.
                    Sqlite sqlite = new Sqlite(getApplicationContext());
                    sqlite.insertdata(model);


                    // The listener is replaced on each pass, so the one from the last record is
                    // active. It reads the static fields at click time, so it acts on whichever
                    // record was parsed last.
                    fav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sqlite1 = new Sqlite(getApplicationContext());
                            sqlite1.open();
                            // A count above zero means the number is already a favourite, so the
                            // row is deleted and the unfav icon is shown. Otherwise the eleven
                            // fields are inserted and the fav icon is shown; the icon changes only
                            // on a click.
                            Cursor cursor = sqlite1.get_fav(regn_number);
                            int num = cursor.getCount();
                            cursor.close();
                            if (num > 0) {
                                fav.setImageResource(R.drawable.unfav);
                                sqlite1.fav_delete(regn_number);
                            } else {

                                sqlite1.insertFavourite(regn_number, name, maker, rdate, vh_age, vh_class, fuel_type, Chasis_number, Engine_number, rto, state);
                                fav.setImageResource(R.drawable.fav);
                            }
                            sqlite1.close();
                        }
                    });


                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                // A record that lacks one of its tags: shown as a failed lookup, not as a success
                status = null;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A null status shows the retry button and a dialog, and the result and empty layouts
            // are left as they were.
            if (status == null) {
                retry.setVisibility(View.VISIBLE);
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchDataActivity.this);
                builder.setMessage("Server is Temporary unavailable please try after some time");
                builder.show();
            } else if (SearchDataActivity.status.equalsIgnoreCase("SUCCESS")) {
                linearLayout.setVisibility(View.VISIBLE);


                ll_null.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);

                ll_null.setVisibility(View.VISIBLE);
            }
            // Dismissed after every branch, so the dialog shown in onPreExecute always closes once
            // the task finishes.
            progressDialog.dismiss();

        }
    }

}
