/*
 * Reads and writes DownloadingBean rows in StudentTable of the shared myDatabase file. open() must
 * come first: it builds the helper and stores the writable handle in mDb, which every insert,
 * update, delete and query uses. Writes copy each bean field into ContentValues under the CommDB
 * column names. Reads go through convertUtil, which turns a cursor into a list of beans and closes
 * it. This class's helper creates no tables, so StudentTable must already have been created by
 * CommDB's helper.
 */
package com.dravera.examination.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dravera.examination.databean.DownloadingBean;

import java.util.ArrayList;
import java.util.List;

public class StudentDB {
    private final Context mCtx;
    static final String SQLITE_TABLE = "StudentTable";
    private DatabaseHelper mDbHelper;

    /**
     * Set by open() and null until then, so calling any data method before open() throws
     * NullPointerException.
     */
    private SQLiteDatabase mDb;


    public StudentDB(Context ctx) {
        this.mCtx = ctx;


    }


    /**
     * Each call makes a new helper. getWritableDatabase throws SQLException if the file cannot be
     * opened.
     */
    public StudentDB open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }


    public void close() {
        // Allows close() before open(), when no helper exists yet.
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }

    /**
     * Returns the new row id. SQLiteDatabase.insert returns -1 when SQLite rejects the row, for
     * example a null title against the NOT NULL column. The catch leaves 0 for any exception that
     * escapes insert. id is not put, so SQLite assigns it.
     */
    public long insertData(DownloadingBean mb) {
        ContentValues initialValues = new ContentValues();

        initialValues.put(CommDB.KEY_EXAMVIDEOID, mb.getExamVideoId());
        initialValues.put(CommDB.KEY_TITLE, mb.getTitle());
        initialValues.put(CommDB.KEY_VIDEOCOVER, mb.getVideoCover());
        initialValues.put(CommDB.KEY_NETWORKURL, mb.getNetworkUrl());
        initialValues.put(CommDB.KEY_LOCALURL, mb.getLocalUrl());
        initialValues.put(CommDB.KEY_DNAME, mb.getdName());
        initialValues.put(CommDB.KEY_DIRECTORYID, mb.getDirectoryId());
        initialValues.put(CommDB.KEY_TXVIDEOID, mb.getTxVideoId());
        initialValues.put(CommDB.KEY_TOTALNUMBER, mb.getTotalNumber());
        initialValues.put(CommDB.KEY_CSTATUS, mb.getcStatus());
        initialValues.put(CommDB.KEY_VIDEOSIZE, mb.videoSize);
        initialValues.put(CommDB.KEY_LASTLOCATION, mb.getLastLocation());
        long data = 0;
        try {
            data = mDb.insert(SQLITE_TABLE, null, initialValues);
        } catch (Exception e) {

        }

        return data;
    }

    /**
     * Returns the number of rows removed: 1 for an existing id, otherwise 0. Because rowId is a
     * long, the concatenated where clause is always a plain number.
     */
    public long deleteData(long rowId) {
        return mDb.delete(SQLITE_TABLE, CommDB.KEY_ID + "=" + rowId, null);
    }

    /**
     * A null where clause removes every row of StudentTable.
     */
    public long deleteAllData() {
        return mDb.delete(SQLITE_TABLE, null, null);
    }

    /**
     * Performs the same delete as deleteAllData but reports only whether the returned count was
     * positive. A thrown exception is printed and yields false.
     */
    public boolean deleteAllStudents() {

        int doneDelete = 0;
        try {
            doneDelete = mDb.delete(SQLITE_TABLE,
                    null,
                    null);
            Log.e("doneDelete", doneDelete + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doneDelete > 0;
    }

    /**
     * Overwrites every column except id, in the row whose id equals rowId, with the bean's values.
     * Returns the number of rows changed, or 0 when no row has that id.
     */
    public long updateData(long rowId, DownloadingBean mb) {
        ContentValues args = new ContentValues();
        args.put(CommDB.KEY_EXAMVIDEOID, mb.getExamVideoId());
        args.put(CommDB.KEY_TITLE, mb.getTitle());
        args.put(CommDB.KEY_VIDEOCOVER, mb.getVideoCover());
        args.put(CommDB.KEY_NETWORKURL, mb.getNetworkUrl());
        args.put(CommDB.KEY_LOCALURL, mb.getLocalUrl());
        args.put(CommDB.KEY_DNAME, mb.getdName());
        args.put(CommDB.KEY_DIRECTORYID, mb.getDirectoryId());
        args.put(CommDB.KEY_TXVIDEOID, mb.getTxVideoId());
        args.put(CommDB.KEY_TOTALNUMBER, mb.getTotalNumber());
        args.put(CommDB.KEY_CSTATUS, mb.getcStatus());
        args.put(CommDB.KEY_VIDEOSIZE, mb.videoSize);
        args.put(CommDB.KEY_LASTLOCATION, mb.getLastLocation());
        return mDb.update(SQLITE_TABLE, args, CommDB.KEY_ID + "=" + rowId, null);
    }


    /**
     * Like the other query methods, this returns null rather than an empty list when nothing
     * matches, so callers must check for null.
     */
    public List<DownloadingBean> queryData(long rowId) {
        Cursor cursor = mDb.query(
                SQLITE_TABLE,
                new String[]{CommDB.KEY_ID
                        , CommDB.KEY_EXAMVIDEOID
                        , CommDB.KEY_TITLE
                        , CommDB.KEY_VIDEOCOVER
                        , CommDB.KEY_NETWORKURL
                        , CommDB.KEY_LOCALURL
                        , CommDB.KEY_DNAME
                        , CommDB.KEY_DIRECTORYID
                        , CommDB.KEY_TXVIDEOID
                        , CommDB.KEY_TOTALNUMBER
                        , CommDB.KEY_CSTATUS
                        , CommDB.KEY_VIDEOSIZE
                        , CommDB.KEY_LASTLOCATION
                },
                CommDB.KEY_ID + "=" + rowId, null, null, null, null);
        return convertUtil(cursor);

    }

    /**
     * Filters on examVideoId, which has no unique constraint, so several rows come back if the
     * same value was inserted more than once.
     */
    public List<DownloadingBean> queryDataexamVideoId(long examVideoId) {
        Cursor cursor = mDb.query(
                SQLITE_TABLE,
                new String[]{CommDB.KEY_ID
                        , CommDB.KEY_EXAMVIDEOID
                        , CommDB.KEY_TITLE
                        , CommDB.KEY_VIDEOCOVER
                        , CommDB.KEY_NETWORKURL
                        , CommDB.KEY_LOCALURL
                        , CommDB.KEY_DNAME
                        , CommDB.KEY_DIRECTORYID
                        , CommDB.KEY_TXVIDEOID
                        , CommDB.KEY_TOTALNUMBER
                        , CommDB.KEY_CSTATUS
                        , CommDB.KEY_VIDEOSIZE
                        , CommDB.KEY_LASTLOCATION
                },
                CommDB.KEY_EXAMVIDEOID + "=" + examVideoId, null, null, null, null);
        return convertUtil(cursor);

    }


    /**
     * The count is logged before convertUtil reads and closes the cursor.
     */
    public List<DownloadingBean> queryDataStatus(long status) {
        Cursor cursor = mDb.query(SQLITE_TABLE, new String[]{CommDB.KEY_ID
                        , CommDB.KEY_EXAMVIDEOID
                        , CommDB.KEY_TITLE
                        , CommDB.KEY_VIDEOCOVER
                        , CommDB.KEY_NETWORKURL
                        , CommDB.KEY_LOCALURL
                        , CommDB.KEY_DNAME
                        , CommDB.KEY_DIRECTORYID
                        , CommDB.KEY_TXVIDEOID
                        , CommDB.KEY_TOTALNUMBER
                        , CommDB.KEY_CSTATUS
                        , CommDB.KEY_VIDEOSIZE
                        , CommDB.KEY_LASTLOCATION
                },
                CommDB.KEY_CSTATUS + "=" + status, null, null, null, null);
        Log.e("results", "  = " + cursor.getCount());
        return convertUtil(cursor);
    }

    // Closes the database afterwards; open() must be called again before further use
    public boolean isDataExist(long status) {
        Cursor results = null;
        try {


            results = mDb.query(SQLITE_TABLE, new String[]{
                            CommDB.KEY_ID
                            , CommDB.KEY_EXAMVIDEOID
                            , CommDB.KEY_TITLE
                            , CommDB.KEY_VIDEOCOVER
                            , CommDB.KEY_NETWORKURL
                            , CommDB.KEY_LOCALURL
                            , CommDB.KEY_DNAME
                            , CommDB.KEY_DIRECTORYID
                            , CommDB.KEY_TXVIDEOID
                            , CommDB.KEY_TOTALNUMBER
                            , CommDB.KEY_CSTATUS
                            , CommDB.KEY_VIDEOSIZE
                            , CommDB.KEY_LASTLOCATION
                    },
                    CommDB.KEY_CSTATUS + "=" + status, null, null, null, null);
            // Any match makes the result true, because ids are autoincremented from 1. With no
            // match, rowID stays 0 and the result is false.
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
            // Query errors are logged, and the method then falls through to return false.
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

    /**
     * Selects every row with no where clause and no orderBy, so rows come back in whatever order
     * SQLite yields them. Returns null when the table is empty.
     */
    public List<DownloadingBean> queryDataList() {
        Cursor cursor = mDb.query(
                SQLITE_TABLE,
                new String[]{CommDB.KEY_ID
                        , CommDB.KEY_EXAMVIDEOID
                        , CommDB.KEY_TITLE
                        , CommDB.KEY_VIDEOCOVER
                        , CommDB.KEY_NETWORKURL
                        , CommDB.KEY_LOCALURL
                        , CommDB.KEY_DNAME
                        , CommDB.KEY_DIRECTORYID
                        , CommDB.KEY_TXVIDEOID
                        , CommDB.KEY_TOTALNUMBER
                        , CommDB.KEY_CSTATUS
                        , CommDB.KEY_VIDEOSIZE
                        , CommDB.KEY_LASTLOCATION
                },
                null,
                null, null, null, null, null);
        Log.e("results", "  = " + cursor.getCount());
        return convertUtil(cursor);
    }

    /**
     * The finally block always closes the cursor, including on the null returns. An empty cursor
     * gives null, never an empty list.
     */
    private List<DownloadingBean> convertUtil(Cursor cursor) {
        try {
        int length = cursor.getCount();
        if (length != 0) {
            if (cursor.moveToFirst()) {
                List<DownloadingBean> list = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    DownloadingBean downloadingBean = new DownloadingBean();
                    // id is read by position because it is the first column in every projection
                    // passed here. The other columns are looked up by name.
                    downloadingBean.id = cursor.getInt(0);
                    // examVideoId is an integer column read with getString, so the bean receives
                    // its text form; for example, 42 becomes "42".
                    downloadingBean.examVideoId = cursor.getString(cursor.getColumnIndex(CommDB.KEY_EXAMVIDEOID));
                    downloadingBean.title = cursor.getString(cursor.getColumnIndex(CommDB.KEY_TITLE));
                    downloadingBean.videoCover = cursor.getString(cursor.getColumnIndex(CommDB.KEY_VIDEOCOVER));
                    downloadingBean.networkUrl = cursor.getString(cursor.getColumnIndex(CommDB.KEY_NETWORKURL));
                    downloadingBean.localUrl = cursor.getString(cursor.getColumnIndex(CommDB.KEY_LOCALURL));
                    downloadingBean.dName = cursor.getString(cursor.getColumnIndex(CommDB.KEY_DNAME));
                    downloadingBean.directoryId = cursor.getInt(cursor.getColumnIndex(CommDB.KEY_DIRECTORYID));
                    downloadingBean.txVideoId = cursor.getString(cursor.getColumnIndex(CommDB.KEY_TXVIDEOID));
                    downloadingBean.totalNumber = cursor.getInt(cursor.getColumnIndex(CommDB.KEY_TOTALNUMBER));
                    downloadingBean.cStatus = cursor.getInt(cursor.getColumnIndex(CommDB.KEY_CSTATUS));
                    downloadingBean.videoSize = cursor.getString(cursor.getColumnIndex(CommDB.KEY_VIDEOSIZE));
                    downloadingBean.lastLocation = cursor.getString(cursor.getColumnIndex(CommDB.KEY_LASTLOCATION));
                    list.add(downloadingBean);
                    // Advanced by hand because the loop is bounded by the count taken before
                    // moveToFirst, not by moveToNext's return value.
                    cursor.moveToNext();
                }
                return list;
            } else {
                return null;
            }
        }
        return null;
        } finally {
            cursor.close();
        }
    }


    /**
     * Uses CommDB's file name and version, so SQLite treats both helpers as one database. onCreate
     * here creates no table.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, CommDB.DATABASE_NAME, null, CommDB.DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs only if the stored version is below CommDB.DATABASE_VERSION when this helper
            // opens the file. It drops StudentTable and then calls the empty onCreate.
            db.execSQL("DROP TABLE IF EXISTS " + SQLITE_TABLE);
            onCreate(db);
        }
    }

}
