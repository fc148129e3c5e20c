/*
 * Drives the vehicle-number lookup screens end to end under Robolectric against a local
 * RcStatusServer loaded from vehicles.csv. Each test gets its own server on a free port in
 * startReplacement, and its address is stored in the rcstatus.base system property;
 * stopReplacement undoes both. lookUp types a number, presses search and waits for the answer.
 * Later tests vary the server side (stopped, restarted, or swapped for a hand-built one) to check
 * the result, no-data, retry, history and favourite behaviour.
 */
package com.evleza.bikie.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.evleza.bikie.info.Activity.SearchDataActivity;
import com.evleza.bikie.info.Activity.SearchVehicleActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import rcstatus.RcStatusServer;

@RunWith(RobolectricTestRunner.class)
public class VehicleLookupTest {
    /**
     * This relative path is resolved against the working directory, so the tests must run from the
     * project root.
     */
    private static final Path DATA = Path.of("stubs/server/rcstatus/vehicles.csv");
    private RcStatusServer server;

    @Before
    public void startReplacement() throws Exception {
        // Port 0 makes the operating system choose a free port; server.port() then reports the one
        // actually bound.
        server = new RcStatusServer(0, DATA);
        System.setProperty("rcstatus.base", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopReplacement() {
        server.stop();
        // Clearing the property keeps a later test from inheriting the address of a server that is
        // already stopped.
        System.clearProperty("rcstatus.base");
    }

    /**
     * Returns the activity opened by the search button, read only after the lookup has been
     * awaited.
     */
    private static Activity lookUp(String typed) throws Exception {
        Activity search = Ui.open(Ui.launch(), R.id.searchvehicle);
        ((EditText) search.findViewById(R.id.edittext)).setText(typed);
        Activity result = Ui.open(search, R.id.search);
        Ui.awaitLookup();
        return result;
    }

    @Test
    public void searchFormTakesCapitalsSplitsSixAndRestAndRefusesShortNumbers() throws Exception {
        Activity search = Ui.open(Ui.launch(), R.id.searchvehicle);
        EditText number = search.findViewById(R.id.edittext);
        number.setText("dl3cab123");
        // Lowercase input reads back in capitals, so the field converts the text as it is entered.
        assertEquals("DL3CAB123", number.getText().toString());
        Intent lookup = Ui.tap(search, R.id.search);
        assertEquals(SearchDataActivity.class.getName(), lookup.getComponent().getClassName());
        // "DL3CAB123" is split after six characters: reg1 gets "DL3CAB" and reg2 gets the
        // remaining "123".
        assertEquals("DL3CAB", SearchVehicleActivity.reg1);
        assertEquals("123", SearchVehicleActivity.reg2);

        number.setText("MH12AB");
        // A six-character number leaves nothing for reg2, so no intent is started and a toast asks
        // for the number instead.
        assertNull(Ui.tap(search, R.id.search));
        assertEquals("Please Enter Vehicle Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knownNumberShowsItsRecordAndIsSavedInHistory() throws Exception {
        Activity result = lookUp("mh12ab1234");
        assertTrue(Ui.shown(result, R.id.resultisok));
        assertFalse(Ui.shown(result, R.id.ll_null));
        assertEquals("MH12AB1234", Ui.text(result, R.id.textview_title));
        assertEquals("MH12AB1234", Ui.text(result, R.id.txtregno));
        assertEquals("Rohan Vasant Kulkarni", Ui.text(result, R.id.txtowner));
        assertEquals("14-Mar-2017", Ui.text(result, R.id.txtreg_date));
        assertEquals("PUNE", Ui.text(result, R.id.txtcity));
        // The server works out the age from regn_dt and today's date, so only the unit is checked,
        // not the figures.
        assertTrue(Ui.text(result, R.id.txtvehicle_age).contains("Years"));

        Activity history = Ui.open(Ui.launch(), R.id.recentsearch);
        ListView rows = history.findViewById(R.id.recycleView);
        // Exactly one history row is expected: the lookup in this test is the only one made.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Rohan Vasant Kulkarni", Rows.texts(rows.getAdapter().getView(0, null, rows)).get(0));
    }

    @Test
    public void unknownNumberShowsTheNoDataView() throws Exception {
        Activity result = lookUp("ZZ99ZZ0000");
        assertTrue(Ui.shown(result, R.id.ll_null));
        assertFalse(Ui.shown(result, R.id.resultisok));
        // An unknown number gets a FAILURE reply rather than a lost connection, so the no-data
        // view appears without a retry button.
        assertFalse(Ui.shown(result, R.id.btn_retry));
    }

    @Test
    public void unreachableServiceOffersRetryEvenRightAfterASuccess() throws Exception {
        assertTrue(Ui.shown(lookUp("MH12AB1234"), R.id.resultisok));
        int port = server.port();
        // The first lookup succeeding proves the retry below is caused by the server being down,
        // not by earlier state.
        server.stop();

        Activity result = lookUp("MH12AB1234");
        assertTrue(Ui.shown(result, R.id.btn_retry));
        assertFalse(Ui.shown(result, R.id.resultisok));
        assertEquals("Server is Temporary unavailable please try after some time",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The new server reuses the old port, so the rcstatus.base value set in startReplacement
        // still points at it.
        server = new RcStatusServer(port, DATA);
        result.findViewById(R.id.btn_retry).performClick();
        Ui.awaitLookup();
        assertTrue(Ui.shown(result, R.id.resultisok));
        assertEquals("MH12AB1234", Ui.text(result, R.id.txtregno));
    }

    @Test
    public void favouriteToggleSavesThenRemovesTheRecord() throws Exception {
        Activity result = lookUp("KA05MN4821");
        ImageView fav = result.findViewById(R.id.fav);

        fav.performClick();
        assertEquals(R.drawable.fav, shadowOf(fav.getDrawable()).getCreatedFromResId());
        // Favourites is reopened after each click so its count reflects what was stored, not a
        // list held from before.
        RecyclerView favourites = Ui.open(Ui.launch(), R.id.favourite).findViewById(R.id.favrecycleview);
        assertEquals(1, favourites.getAdapter().getItemCount());

        fav.performClick();
        assertEquals(R.drawable.unfav, shadowOf(fav.getDrawable()).getCreatedFromResId());
        favourites = Ui.open(Ui.launch(), R.id.favourite).findViewById(R.id.favrecycleview);
        assertEquals(0, favourites.getAdapter().getItemCount());
    }

    @Test
    public void recordLackingATagOffersRetryInsteadOfCrashing() throws Exception {
        HttpServer partial = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        partial.createContext("/", exchange -> {
            // The reply has SUCCESS status but only regn_no, leaving out every other field a real
            // record carries.
            byte[] body = ("<rcServiceResponse><status>SUCCESS</status><veh_dts><regn_no>MH12AB1234"
                    + "</regn_no></veh_dts></rcServiceResponse>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        partial.start();
        // This overrides the address set in startReplacement; stopReplacement still clears it
        // afterwards.
        System.setProperty("rcstatus.base", "http://127.0.0.1:" + partial.getAddress().getPort());
        try {
            Activity result = lookUp("MH12AB1234");
            assertTrue(Ui.shown(result, R.id.btn_retry));
            assertFalse(Ui.shown(result, R.id.resultisok));
        } finally {
            // Stopping in finally frees the extra server even when an assertion fails.
            partial.stop(0);
        }
    }
}
