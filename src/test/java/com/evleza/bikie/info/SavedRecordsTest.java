/*
 * Robolectric checks of saved vehicle records: the history and per-year lists, the favourites
 * RecyclerView, and the Sqlite helper itself. Records are written straight through Sqlite, then
 * screens are launched afresh so they read them. Details are opened by clicking a row and starting
 * the next started intent. Deletes go through the row's context menu, or a long press, followed by
 * the confirm dialog.
 */
package com.evleza.bikie.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.evleza.bikie.info.Activity.DetailFavouriteActivity;
import com.evleza.bikie.info.Activity.DetailsActivity2;
import com.evleza.bikie.info.Database.Sqlite;
import com.evleza.bikie.info.ModelClass.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SavedRecordsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Saves a history record as a lookup does. */
    private long saveLookup(String number, String owner, String registered) {
        // Model, engine and chassis texts are built from the number, so each record's fields
        // differ and a details screen can be matched to its row; the returned row id is what the
        // Sqlite test compares with displayData's id.
        Model model = new Model();
        model.setRegn_number(number);
        model.setOwner_name(owner);
        model.setMaker_model("HONDA / " + number);
        model.setFual_type("PETROL");
        model.setRto("PUNE");
        model.setEngine_number("E-" + number);
        model.setChasis_Number("C-" + number);
        model.setRdate(registered);
        model.setState("Maharashtra");
        model.setVh_age("2 Years 1 Months");
        model.setVh_class("M-Cycle");
        model.setFitupto("01-Jan-2035");
        return new Sqlite(context).insertdata(model);
    }

    /** Saves a favourite as the lookup screen's fav icon does. */
    private void saveFavourite(String number, String owner) {
        Sqlite sqlite = new Sqlite(context);
        sqlite.open();
        sqlite.insertFavourite(number, owner, "BAJAJ / " + number, "02-Nov-2017", "9 Years", "M-Cycle",
                "PETROL", "C-" + number, "E-" + number, "BANGALORE", "Karnataka");
    }

    /** Presses the view, holds it past the long-press time and lifts the finger. */
    private static void pressAndHold(View view) {
        // Down and up share one down time, so the view sees a single gesture. Idling the main
        // looper past the tap timeout plus the long-press timeout, with 100 ms spare, lets the
        // view's delayed long-press callback run before the finger lifts.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout()
                + ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        Ui.idle();
    }

    private static List<String> row(ListView rows, int position) {
        // Asks the adapter for a fresh row view, with nothing to reuse, so the texts come from the
        // bound data whether or not the row is on screen.
        return Rows.texts(rows.getAdapter().getView(position, null, rows));
    }

    @Test
    public void historyListsNewestFirstOpensDetailsAndDeletesToTheNoDataIcon() throws Exception {
        // Opened before any record is saved, so the history screen shows the no-data icon and
        // hides the list.
        Activity empty = Ui.open(Ui.launch(), R.id.recentsearch);
        assertTrue(Ui.shown(empty, R.id.nodataitemicon));
        assertFalse(Ui.shown(empty, R.id.recycleView));

        saveLookup("MH12AB1234", "Old Owner", "14-Mar-2017");
        saveLookup("GJ01KP5590", "New Owner", "27-Jun-2012");
        // A fresh launch is needed so the history screen reads the two records just saved.
        Activity history = Ui.open(Ui.launch(), R.id.recentsearch);
        ListView rows = history.findViewById(R.id.recycleView);
        assertFalse(Ui.shown(history, R.id.nodataitemicon));
        // Newest first: the second record saved is row 0, and its texts read owner, number, then
        // model.
        assertEquals(Arrays.asList("New Owner", "GJ01KP5590", "HONDA / GJ01KP5590"), row(rows, 0));
        assertEquals("Old Owner", row(rows, 1).get(0));

        // Clicking row 1 opens the older record, so the detail checks show that the click passes
        // that row's data and not row 0's.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        Activity details = Ui.start(shadowOf(history).getNextStartedActivity());
        assertTrue(details instanceof DetailsActivity2);
        assertEquals("MH12AB1234", Ui.text(details, R.id.regnumber));
        assertEquals("Old Owner", Ui.text(details, R.id.txtowner));
        assertEquals("E-MH12AB1234", Ui.text(details, R.id.txtengine_number));
        assertEquals("14-Mar-2017", Ui.text(details, R.id.txtreg_date));

        Ui.deleteRow(rows, 0);
        assertEquals("Record Delete Successfully.. ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Old Owner", row(rows, 0).get(0));
        assertEquals(1, new Sqlite(context).displayData().size());

        // Deleting the last row switches the screen back to the no-data icon and empties the
        // table.
        Ui.deleteRow(rows, 0);
        assertTrue(Ui.shown(history, R.id.nodataitemicon));
        assertFalse(Ui.shown(history, R.id.recycleView));
        assertTrue(new Sqlite(context).displayData().isEmpty());
    }

    @Test
    public void yearListsShowOnlyTheirYearAndOpenAndDeleteRecords() throws Exception {
        // Three records registered in three different years; only two of those years are opened
        // here, so the third record survives both deletes and the table ends with one.
        saveLookup("MH12AB1234", "Owner 2017", "14-Mar-2017");
        saveLookup("DL3CAB123", "Owner 2018", "21-Jan-2018");
        saveLookup("GJ01KP5590", "Owner 2012", "27-Jun-2012");
        Activity search = Ui.open(Ui.launch(), R.id.searchvehicle);
        checkYearList(search, R.id.regdata2017, "Owner 2017", "MH12AB1234");
        checkYearList(search, R.id.regdata2018, "Owner 2018", "DL3CAB123");
        assertEquals(1, new Sqlite(context).displayData().size());
    }

    /**
     * Opens one year tile, expects the single matching record, checks its details, deletes it, and
     * reopens the tile.
     */
    private void checkYearList(Activity search, int tile, String owner, String number) throws Exception {
        Activity list = Ui.open(search, tile);
        ListView rows = list.findViewById(R.id.recycleView);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(owner, row(rows, 0).get(0));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity details = Ui.start(shadowOf(list).getNextStartedActivity());
        assertEquals(number, Ui.text(details, R.id.regnumber));

        Ui.deleteRow(rows, 0);
        assertTrue(Ui.shown(list, R.id.nodataitemicon));
        // Reopening the tile builds the list anew, so the no-data icon there shows the record is
        // gone from storage and not just from the adapter.
        assertTrue(Ui.shown(Ui.open(search, tile), R.id.nodataitemicon));
    }

    @Test
    public void favouritesListNewestFirstOpenDetailsAndDelete() throws Exception {
        saveFavourite("KA05MN4821", "First Favourite");
        saveFavourite("TN09BX7315", "Second Favourite");
        Activity favourites = Ui.open(Ui.launch(), R.id.favourite);
        RecyclerView rows = favourites.findViewById(R.id.favrecycleview);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Newest favourite first; only the first two texts, number then owner, are compared.
        assertEquals(Arrays.asList("TN09BX7315", "Second Favourite"),
                Rows.texts(rows.getChildAt(0)).subList(0, 2));

        rows.getChildAt(0).performClick();
        Activity details = Ui.start(shadowOf(favourites).getNextStartedActivity());
        assertTrue(details instanceof DetailFavouriteActivity);
        assertEquals("TN09BX7315", Ui.text(details, R.id.number));
        assertEquals("Second Favourite", Ui.text(details, R.id.ftxtowner));
        assertEquals("BAJAJ / TN09BX7315", Ui.text(details, R.id.ftxtmodel));
        assertEquals("E-TN09BX7315", Ui.text(details, R.id.ftxtengine_number));
        assertEquals("Karnataka", Ui.text(details, R.id.ftxtstate));

        // A long press must not open details, so no activity is started; it leads to a dialog
        // whose positive button deletes only that favourite.
        pressAndHold(rows.getChildAt(0));
        assertNull(shadowOf(favourites).getNextStartedActivity());
        Ui.confirm();
        assertEquals(1, rows.getAdapter().getItemCount());
        // The delete works by registration number: the pressed favourite's number has no rows
        // left, while the other keeps its one.
        assertEquals(0, new Sqlite(context).get_fav("TN09BX7315").getCount());
        assertEquals(1, new Sqlite(context).get_fav("KA05MN4821").getCount());
    }

    @Test
    public void sqliteOrdersByNewestMatchesTheYearAndDeletesByIdOrNumber() {
        // This record's number holds 2018 but its registration date does not, which shows that the
        // year filter reads the date.
        long first = saveLookup("AB12CD2018", "Number holds 2018", "05-May-2017");
        saveLookup("XY34ZZ0001", "Registered 2018", "06-Jun-2018");
        saveLookup("QQ11QQ1111", "Registered 2012", "07-Jul-2012");
        Sqlite sqlite = new Sqlite(context);

        // displayData lists newest first: the last record saved is at index 0 and the first at
        // index 2, whose id matches insertdata's return.
        List<Model> all = sqlite.displayData();
        assertEquals("Registered 2012", all.get(0).getOwner_name());
        assertEquals("Number holds 2018", all.get(2).getOwner_name());
        assertEquals(String.valueOf(first), all.get(2).getId());

        List<Model> of2018 = sqlite.getRegDataOfByDate("2018");
        assertEquals(1, of2018.size());
        assertEquals("XY34ZZ0001", of2018.get(0).getRegn_number());
        assertEquals("AB12CD2018", sqlite.getRegDataOfByDate("2017").get(0).getRegn_number());

        // deletedata takes the id as text; afterwards two records remain and the only 2017 record
        // is gone.
        sqlite.deletedata(String.valueOf(first));
        List<Model> left = sqlite.displayData();
        assertEquals(2, left.size());
        assertTrue(sqlite.getRegDataOfByDate("2017").isEmpty());

        // Saving the same favourite twice gives two rows, and fav_delete by number removes both
        // while another number's row stays.
        saveFavourite("KA05MN4821", "Twice saved");
        saveFavourite("KA05MN4821", "Twice saved");
        saveFavourite("TN09BX7315", "Kept");
        assertEquals(2, sqlite.get_fav("KA05MN4821").getCount());
        sqlite.fav_delete("KA05MN4821");
        assertEquals(0, sqlite.get_fav("KA05MN4821").getCount());
        assertEquals(1, sqlite.get_fav("TN09BX7315").getCount());

        // An opened instance must still take an insert after reads and a delete of an id already
        // removed; the two favourites left are then TN09BX7315 and DL3CAB123.
        Sqlite opened = new Sqlite(context);
        opened.open();
        opened.displayData();
        opened.getRegDataOfByDate("2018");
        opened.deletedata(String.valueOf(first));
        opened.insertFavourite("DL3CAB123", "After reads", "HERO", "21-Jan-2018", "8 Years", "M-Cycle",
                "PETROL", "C", "E", "DELHI", "Delhi");
        assertEquals(2, opened.getFavourites().getCount());
    }
}
