/*
 * Manages a SQLite database named "Detail" at version 1, with two tables. The table literally
 * named "tbname" holds vehicle records as Model: insertdata, displayData, getRegDataOfByDate and
 * deletedata get their own handle from the helper. The favourite table is served by
 * insertFavourite and getFavourites, which use the db handle set by open(). get_fav and fav_delete
 * open their own handle. Reads return rows newest-first. The record-table methods close the shared
 * database only while open() has not been called.
 */
package com.evleza.bikie.info.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evleza.bikie.info.ModelClass.Model;

import java.util.ArrayList;

public class Sqlite extends SQLiteOpenHelper {

    /**
     * Column names for the record table, used both in its CREATE statement and as ContentValues
     * keys.
     */
    public static String Maker_model = "Maker_model";
    public static String Owner_name = "Owner_name";
    public static String regn_number = "regn_number";
    String Chasis_Number = "Chasis_Number";
    String Engine_number = "Engine_number";
    String Fual_type = "Fual_type";
    String Rdate = "Rdate";
    String fitupto = "fitupto";
    String id = "id";
    String f_id = "f_id";
    String rto = "rto";
    String state = "state";
    /**
     * The value is the literal table name, so the record table is called "tbname".
     */
    String tbname = "tbname";
    String vh_age = "vh_age";
    String vh_class = "vh_class";
    /**
     * Must equal the name hard-coded in the favourite CREATE statement in onCreate.
     */
    String tbl_fav = "favourite";
    /**
     * Reassigned by each record-table method to the helper's current database.
     */
    SQLiteDatabase sqLiteDatabase;
    private SQLiteDatabase db;
    private SQLiteDatabase sql;

    public Sqlite(Context context) {
        // onCreate runs only when no database file exists yet.
        super(context, "Detail", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Columns are created in the order that displayData and getRegDataOfByDate read by index:
        // id is 0, regn_number is 1, and so on up to fitupto at 12.
        sqLiteDatabase.execSQL(" create table " + tbname + " ( " + id + " integer primary key autoincrement , " + regn_number + " text," + Owner_name + " text," + Maker_model + " text," + Fual_type + " text," + rto + " text," + Engine_number + " text," + Chasis_Number + " text," + Rdate + " text," + state + " text," + vh_age + " text," + vh_class + " text," + fitupto + " text)");

        // These column names are also written as literals in insertFavourite and in the extras
        // keys, so a rename has to be made in every place.
        sqLiteDatabase.execSQL("CREATE TABLE  IF NOT EXISTS favourite ( id INTEGER PRIMARY KEY AUTOINCREMENT, f_id TEXT,f_owner_name Text,f_model Text,f_rdata Text,f_varg Text,f_vclass Text,f_type Text,f_chasisno Text,f_engine Text,f_city Text,f_state Text)");
    }

    /**
     * insertFavourite and getFavourites use db, so open() must be called first.
     */
    public void open() {
        db = this.getWritableDatabase();
        sql = this.getReadableDatabase();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public void insertFavourite(String f_id1, String f_owner_name1, String f_model1, String f_rdata1, String f_vage1, String f_vclass1, String f_type1, String f_chasisno1, String f_engine1, String f_city1, String f_state1) {
        ContentValues cVal = new ContentValues();
        cVal.put(f_id, f_id1);
        cVal.put("f_owner_name", f_owner_name1);
        cVal.put("f_model", f_model1);
        cVal.put("f_rdata", f_rdata1);
        cVal.put("f_varg", f_vage1);
        cVal.put("f_vclass", f_vclass1);
        cVal.put("f_type", f_type1);
        cVal.put("f_chasisno", f_chasisno1);
        cVal.put("f_engine", f_engine1);
        cVal.put("f_city", f_city1);
        cVal.put("f_state", f_state1);

        // insert returns -1 on failure, and that result is dropped here.
        db.insert(tbl_fav, null, cVal);
    }

    public Cursor getFavourites() {
        Cursor mCursor = null;
        try {
            // Any query error is printed and swallowed, so the method can return null. Rows come
            // newest-first by id.
            mCursor = db.query(tbl_fav, null, null, null, null, null, "id DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCursor;
    }

    /**
     * Returns the favourite rows whose f_id equals subid, using a bound parameter. The caller owns
     * the cursor and must close it.
     */
    public Cursor get_fav(String subid) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + tbl_fav + " WHERE f_id = ?",
                new String[]{String.valueOf(subid)});
        return cursor;
    }


    /**
     * Returns the new row id, or -1 on failure. fitupto is stored, but the display methods read
     * only columns 0 to 11.
     */
    public long insertdata(Model insertBean) {


        sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(regn_number, insertBean.getRegn_number());
        contentValues.put(Owner_name, insertBean.getOwner_name());
        contentValues.put(Maker_model, insertBean.getMaker_model());
        contentValues.put(Fual_type, insertBean.getFual_type());
        contentValues.put(rto, insertBean.getRto());
        contentValues.put(Engine_number, insertBean.getEngine_number());
        contentValues.put(Chasis_Number, insertBean.getChasis_Number());
        contentValues.put(Rdate, insertBean.getRdate());
        contentValues.put(state, insertBean.getState());
        contentValues.put(vh_age, insertBean.getVh_age());
        contentValues.put(vh_class, insertBean.getVh_class());
        contentValues.put(fitupto, insertBean.getFitupto());

        return sqLiteDatabase.insert(tbname, null, contentValues);
    }

    public void deletedata(String itemidSql) {
        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("DELETE FROM " + tbname + " WHERE " + id + " = ?", new Object[]{itemidSql});
        // The helper hands the same database to every caller: after open() it stays open for db.
        if (db == null) sqLiteDatabase.close();


    }

    public ArrayList<Model> displayData() {
        ArrayList<Model> insertBeanArrayList = new ArrayList<Model>();
        Model insertBean;

        sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" select * from " + tbname, null);
        // Walks the cursor from last row to first, reversing the query order. On an empty table
        // moveToLast is false and an empty list is returned.
        if (cursor.moveToLast()) {
            do {
                insertBean = new Model();
                // Concatenating with "" turns the int id into a String. For a null regn_number it
                // yields the text "null".
                insertBean.setId("" + cursor.getInt(0));
                insertBean.setRegn_number("" + cursor.getString(1));
                insertBean.setOwner_name(cursor.getString(2));
                insertBean.setMaker_model(cursor.getString(3));
                insertBean.setFual_type(cursor.getString(4));
                insertBean.setRto(cursor.getString(5));
                insertBean.setEngine_number(cursor.getString(6));
                insertBean.setChasis_Number(cursor.getString(7));
                insertBean.setRdate(cursor.getString(8));
                insertBean.setState(cursor.getString(9));
                insertBean.setVh_age(cursor.getString(10));
                insertBean.setVh_class(cursor.getString(11));

                insertBeanArrayList.add(insertBean);
            } while (cursor.moveToPrevious());
        }
        cursor.close();

        if (db == null) sqLiteDatabase.close();
        return insertBeanArrayList;
    }

    public ArrayList<Model> getRegDataOfByDate(String date) {
        ArrayList<Model> insertBeanArrayList = new ArrayList<Model>();
        Model insertBean;

        sqLiteDatabase = this.getReadableDatabase();
        // The date is wrapped in % on both sides, so it matches anywhere in Rdate: "05" matches
        // any Rdate containing "05". A % or _ inside the date also acts as a wildcard.
        Cursor cursor = sqLiteDatabase.rawQuery(" select * from " + tbname + " WHERE Rdate LIKE ?", new String[]{"%" + date + "%"});
        if (cursor.moveToLast()) {
            do {
                insertBean = new Model();
                insertBean.setId("" + cursor.getInt(0));
                insertBean.setRegn_number("" + cursor.getString(1));
                insertBean.setOwner_name(cursor.getString(2));
                insertBean.setMaker_model(cursor.getString(3));
                insertBean.setFual_type(cursor.getString(4));
                insertBean.setRto(cursor.getString(5));
                insertBean.setEngine_number(cursor.getString(6));
                insertBean.setChasis_Number(cursor.getString(7));
                insertBean.setRdate(cursor.getString(8));
                insertBean.setState(cursor.getString(9));
                insertBean.setVh_age(cursor.getString(10));
                insertBean.setVh_class(cursor.getString(11));

                insertBeanArrayList.add(insertBean);
            } while (cursor.moveToPrevious());
        }
        cursor.close();

        // Same rule as in deletedata: the database is closed only while open() has not set db.
        if (db == null) sqLiteDatabase.close();
        return insertBeanArrayList;
    }

    public void fav_delete(String subid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every favourite row with this f_id. The handle is left open.
        db.execSQL("delete from " + tbl_fav + " where f_id = ?", new Object[]{String.valueOf(subid)});

    }

}
