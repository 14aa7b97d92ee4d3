/*
 * Defines the schema of the shared SQLite file myDatabase and opens it. The KEY_* column names
 * feed both table creation strings and are used as keys and projections by StudentDB and
 * TeacherDB. Those classes open the same file through helpers whose onCreate is empty. Both tables
 * therefore exist only if this class's helper is the first to create the file.
 */
package com.dravera.examination.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CommDB {
    public static final String DATABASE_NAME="myDatabase";
    public static final int DATABASE_VERSION=1;  //数据库的版本号
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    /**
     * These column names are shared by both tables' DDL and by the accessor classes. Renaming one
     * affects only databases created afterwards, because onCreate runs once per file and onUpgrade
     * does nothing.
     */
    public static String KEY_ID="id";
    public static String KEY_EXAMVIDEOID="examVideoId";
    public static String KEY_TITLE="title";
    public static String KEY_VIDEOCOVER="videoCover";
    public static String KEY_NETWORKURL="networkUrl";
    public static String KEY_LOCALURL="localUrl";
    public static String KEY_DNAME="dName";
    public static String KEY_DIRECTORYID="directoryId";
    public static String KEY_TXVIDEOID="txVideoId";
    public static String KEY_TOTALNUMBER="totalNumber";
    public static String KEY_CSTATUS="cStatus";
    public static String KEY_VIDEOSIZE="videoSize";
    public static String KEY_LASTLOCATION="lastLocation";



    /**
     * The id column autoincrements from 1. StudentDB.isDataExist relies on this, treating any
     * positive id as a match. Because title is NOT NULL, an insert that carries a null title is
     * rejected.
     */
    private static final String CREATE_TABLE_Students=
            "create table if not exists StudentTable ("
                    +KEY_ID+" integer primary key autoincrement, "
                    +KEY_EXAMVIDEOID+" integer, "
                    +KEY_TITLE+" text not null, "
                    +KEY_VIDEOCOVER+" text, "
                    +KEY_NETWORKURL+" text, "
                    +KEY_LOCALURL+" text, "
                    +KEY_DNAME+" text, "
                    +KEY_DIRECTORYID+" integer, "
                    +KEY_TXVIDEOID+" text, "
                    +KEY_TOTALNUMBER+" integer, "
                    +KEY_CSTATUS+" integer, "
                    +KEY_VIDEOSIZE+" text, "
                    +KEY_LASTLOCATION+" text "
                    + ");";
    /**
     * Holds the four columns that TeacherDB.cacheinsertData writes, plus id. Unlike StudentTable,
     * title may be null here.
     */
    private static final String CREATE_TABLE_Teachers="create table if not exists TeacherTable ("
            +KEY_ID+" integer primary key autoincrement, "
            +KEY_EXAMVIDEOID+" integer, "
            +KEY_TITLE+" text , "
            +KEY_VIDEOCOVER+" text, "
            +KEY_TOTALNUMBER+" integer "
            + ");";

    private final Context context;


    public CommDB(Context ctx)
    {
        this.context=ctx;
        DBHelper=new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only while the file has no stored schema version, that is, the first time any
            // helper opens myDatabase.
            db.execSQL(CREATE_TABLE_Students);
            db.execSQL(CREATE_TABLE_Teachers);


        }

        /**
         * Empty, so when this helper performs an upgrade, raising DATABASE_VERSION leaves existing
         * tables unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    //---opens the database---
    public CommDB open() throws SQLException
    {
        // On first use, getWritableDatabase creates the file and runs onCreate. It throws
        // SQLException if the file cannot be opened. Returning this allows new CommDB(ctx).open().
        db= DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---
    public void close()
    {
        DBHelper.close();
    }

}
