/*
 * Inserts CacheDownBean rows into TeacherTable of the shared myDatabase file and checks whether
 * any exist. open() must run first to set mDb, which both data methods use. cacheisDataExist
 * closes that handle when it finishes. As in StudentDB, the helper creates no tables and relies on
 * CommDB's helper having created TeacherTable.
 */
package com.dravera.examination.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dravera.examination.databean.CacheDownBean;

public class TeacherDB {
    private final Context mCtx;
    static final String SQLITE_TABLE = "TeacherTable";
    private DatabaseHelper mDbHelper;

    private SQLiteDatabase mDb;

    /**
     * Must equal CommDB.DATABASE_VERSION because every helper opens the same file. A higher value
     * would run onUpgrade here and drop TeacherTable. A lower value makes SQLiteOpenHelper's
     * default onDowngrade throw.
     */
    private final static int DATABASE_VERSION = 1;

    public TeacherDB(Context ctx) {
        this.mCtx = ctx;
    }


    public TeacherDB open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }

    /**
     * Stores only the four non-id columns of TeacherTable. Returns the new row id, or -1 if SQLite
     * rejects the insert.
     */
    public long cacheinsertData(CacheDownBean cacheDownBean) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(CommDB.KEY_EXAMVIDEOID, cacheDownBean.getExamVideoId());
        initialValues.put(CommDB.KEY_TITLE, cacheDownBean.getTitle());
        initialValues.put(CommDB.KEY_VIDEOCOVER, cacheDownBean.getVideoCover());
        initialValues.put(CommDB.KEY_TOTALNUMBER, cacheDownBean.getTotalNumber());
        return mDb.insert(SQLITE_TABLE, null, initialValues);
    }


    // Closes the database afterwards; open() must be called again before further use
    public boolean cacheisDataExist() {
        Cursor results = null;
        try {
            results = mDb.query(SQLITE_TABLE, new String[]{
                            CommDB.KEY_ID
                            , CommDB.KEY_EXAMVIDEOID
                            , CommDB.KEY_TITLE
                            , CommDB.KEY_VIDEOCOVER
                            , CommDB.KEY_TOTALNUMBER
                    },
                    null, null, null, null, null);
            // Every row is selected but only the first is inspected. Its autoincremented id is at
            // least 1, so any row makes the result true, while an empty table leaves rowID at 0.
            int rowID = 0;
            if (results.moveToFirst()) {
                rowID = results.getInt(0);
            }
            if (rowID > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Errors are logged, and the method then returns false.
            Log.e("db", "", e);
        } finally {
            if (results != null) {
                results.close();
            }
            if (mDb != null) {
                mDb.close();
            }
        }
        return false;
    }


    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, CommDB.DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drops only TeacherTable and then calls the empty onCreate, so the table is not
            // rebuilt here.
            db.execSQL("DROP TABLE IF EXISTS " + SQLITE_TABLE);
            onCreate(db);
        }
    }

}
