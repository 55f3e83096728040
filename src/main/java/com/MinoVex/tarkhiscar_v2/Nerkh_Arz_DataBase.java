/*
 * Copies a prebuilt SQLite file from the app's assets to a fixed databases path, then reads and
 * updates currency rate rows keyed by a system title. Createdatabase copies the file only when
 * checkdb cannot open it. Open must run before get_Nerkh_Arz_Tbl, Update_Nerkh_Arz or Close,
 * because mydb is assigned only there. onCreate and onUpgrade are empty, so the table and its
 * columns come entirely from the asset file.
 */
package com.MinoVex.tarkhiscar_v2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Nerkh_Arz_DataBase extends SQLiteOpenHelper {
    /**
     * Absolute folder that Open, checkdb and copydatabase use instead of the helper's own path;
     * dbname is appended to it to form the file path.
     */
    public static final String dbpath = "data/data/com.MinoVex.tarkhiscar_v2/databases/";
    public static final String dbname = "Nerkh_Arz_DataBase.db";
    public static final String Nerkh_Arz_TABLE_NAME = "Narkh_Arz_Tbl";
    static File root = Environment.getRootDirectory();
    File dir = new File(root.getAbsolutePath());
    private final Context Mycontext;
    private SQLiteDatabase mydb;

    public Nerkh_Arz_DataBase(Context context) {
        super(context, dbname, null, 1);
        this.Mycontext = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Opens the copied file read-write into mydb; the query, update and Close methods all use
     * mydb, so calling them before this fails.
     */
    public void Open() {
        mydb = SQLiteDatabase.openDatabase(dbpath + dbname, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void Close() {
        mydb.close();
    }

    /**
     * Streams the asset named dbname into dbpath + dbname in 1024-byte chunks, replacing any
     * existing file; the loop ends when read returns 0 or -1.
     */
    public void copydatabase() throws IOException {
        OutputStream Myoutput = new FileOutputStream(dbpath + dbname);
        byte[] buffer = new byte[1024];
        int lenght;

        InputStream myinput = Mycontext.getAssets().open(dbname);
        while ((lenght = myinput.read(buffer)) > 0) {
            Myoutput.write(buffer, 0, lenght);
        }
        myinput.close();
        Myoutput.flush();
        Myoutput.close();
    }

    public void CreateEmptydatabase() throws IOException {
        this.copydatabase();
    }

    public void Createdatabase() throws IOException {
        boolean dbexist = checkdb();
        if (dbexist) {
        } else {
            // Lets the helper create its database file before copydatabase overwrites it with the
            // asset.
            this.getReadableDatabase();
            this.close();
            try {
                copydatabase();
            } catch (SQLException e) {
            }
        }
    }

    /**
     * An open attempt serves as the existence test: an SQLException leaves checkdb null and the
     * method returns false, while a successful open is closed at once.
     */
    public boolean checkdb() {
        boolean dbexist = true;
        SQLiteDatabase checkdb = null;

        try {
            checkdb = SQLiteDatabase.openDatabase(dbpath + dbname, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLException e) {
        }
        if (checkdb == null) {
            dbexist = false;
        } else {
            checkdb.close();
        }
        return dbexist;
    }

    public Cursor get_Nerkh_Arz_Tbl(String Title){
        // The title is trimmed and upper-cased before matching, so " usd " becomes "USD"; the
        // caller owns the returned cursor and must close it.
        Cursor res = mydb.rawQuery("select * from " + Nerkh_Arz_TABLE_NAME + " where Arz_Title_For_System = ?", new String[]{Title.trim().toUpperCase()});
        res.moveToFirst();
        return res;
    }

    /**
     * Sets both cost columns on each row whose Arz_Title_For_System equals the normalized title;
     * if no row matches, nothing changes.
     */
    public void Update_Nerkh_Arz(String Title,double Arz_Gomroki,double Arz_Azad){

        ContentValues cv=new ContentValues();
        cv.put("Arz_cost_Gomroki",Arz_Gomroki);
        cv.put("Arz_Cost_Azad",Arz_Azad);
        mydb.update(Nerkh_Arz_TABLE_NAME,cv,"Arz_Title_For_System = ?", new String[]{Title.trim().toUpperCase()});
    }

}
