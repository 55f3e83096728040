/*
 * Manages a license database that ships in assets and is copied into the app's databases folder if
 * no file opens there. Create__License_database checks for the file and copies it when missing.
 * Licensedb_Open must then be called before the query, insert and delete methods, which all use
 * the handle it stores. onCreate and onUpgrade are empty because the tables come from the copied
 * file.
 */
package com.MinoVex.tarkhiscar_v2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Lisence_database extends SQLiteOpenHelper {

    private final Context Mycontext;
    private SQLiteDatabase my_License_db;
    public static final String Licensedbname = "Tarkhis_Car_License_DataBase.db";
    public static final String dbpath = "data/data/com.MinoVex.tarkhiscar_v2/databases/";
    public static final String Licenseetblname = "Lisence_tbl";

    public Lisence_database(Context context) {
        super(context, Licensedbname, null, 1);
        Mycontext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void Licensedb_Open() {
        // Opens the copied file read-write by its path and stores the handle shared by the query,
        // insert and delete methods.
        this.my_License_db = SQLiteDatabase.openDatabase(dbpath + Licensedbname, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void Licensedb_Close() {
        my_License_db.close();
    }

    public Cursor get_License_Tbl() {
        Cursor cu = my_License_db.query(Licenseetblname, null, null, null, null, null, null);
        // Moves to the first row. On an empty table this returns false and the cursor stays before
        // the first row.
        cu.moveToPosition(0);
        return cu;
    }

    // Copies the bundled license database from assets into the app's databases folder
    public void copy_License_database() throws IOException {
        OutputStream Myoutput = new FileOutputStream(dbpath + Licensedbname);
        byte[] buffer = new byte[1024];
        int lenght;

        InputStream myinput = Mycontext.getAssets().open("Tarkhis_Car_License_DataBase.db");
        // Copies in chunks of up to 1024 bytes, writing only the bytes each read returned, until
        // read signals the end.
        while ((lenght = myinput.read(buffer)) > 0)
            Myoutput.write(buffer, 0, lenght);

        myinput.close();
        Myoutput.flush();
        Myoutput.close();

    }

    public void CreateEmpty_License_database() throws IOException {
        copy_License_database();
    }

    public void Create__License_database() throws IOException {

        boolean checkdb = checkLicensedb();

        if (!checkdb) {
            // Opening through the helper first lets it create its own database file and folder;
            // the asset copy then writes the bundled file to dbpath.
            this.getReadableDatabase();
            try {
                copy_License_database();
            } catch (SQLException x) {
            }
        }
    }

    public boolean checkLicensedb() {
        SQLiteDatabase db = null;
        try {
            // A missing or unopenable file throws SQLException, which leaves db null, so the
            // method returns false.
            db = SQLiteDatabase.openDatabase(dbpath + Licensedbname, null, SQLiteDatabase.OPEN_READONLY);

        } catch (SQLException x) {
        }

        if (db != null) {
            return true;
        }

        return false;
    }

    public void insert_License_code(String License_code) {

        ContentValues cv = new ContentValues();
        cv.put("License", License_code);
        // Adds a row whose License column holds the given code, in the same table as
        // Licenseetblname.
        my_License_db.insert("Lisence_tbl", null, cv);
    }

    public void LicenseTbl_deleteAllRecord() {
        // Counts rows whose Record_id is positive and runs the delete only when at least one such
        // row exists.
        Cursor res = my_License_db.rawQuery("select * from Lisence_tbl where Record_id >0", null);
        int Rec_count = res.getCount();
        if (Rec_count > 0) {
            my_License_db.delete("Lisence_tbl", "Record_id >0", null);
        }
    }


}
