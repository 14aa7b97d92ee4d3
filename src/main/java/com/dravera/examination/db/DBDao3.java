/*
 * Stores download records for exam videos in a single SQLite table and maps rows to and from
 * DownloadingBean. The nested open helper creates the table and, on a version change, drops and
 * recreates it. openDataBase must run before any other method, because every read and write goes
 * through the mDatabase handle it sets. Each query method filters by user id plus other columns,
 * and converts its cursor through convertUtil. Each isData... method repeats the same filter and
 * reports a match when the first row's id is positive.
 */
package com.dravera.examination.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dravera.examination.database.DaoMaster;
import com.dravera.examination.database.DaoSession;
import com.dravera.examination.databean.DownloadingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地下载数据库操作 db3
 */
public class DBDao3 {
    // 数据库名称相应的表
    private static final String DB_NAME = "downloadpublic.db";
    private static final String TABLE_NAME = "download_public";

    private static final int DB_VERSION = 1;
    /**
     * Null until openDataBase succeeds; every insert, update, delete and query dereferences it, so
     * calling them earlier throws a NullPointerException.
     */
    private SQLiteDatabase mDatabase;
    private DBOpenHelper mDbOpenHelper;
    /**
     * Static, so each constructor call replaces the context for every DBDao3 instance, and
     * openDataBase uses whichever context was set last.
     */
    private static Context context;
    private DaoMaster mDaoMaster;
    /**
     * Built over the same writable database as mDatabase in openDataBase; no method shown here
     * reads it.
     */
    private DaoSession mDaoSession;

    // 列名
    private static String KEY_ID = "id";
    private static String KEY_EXAMVIDEOID = "examVideoId";
    private static String KEY_TITLE = "title";
    private static String KEY_VIDEOCOVER = "videoCover";
    private static String KEY_NETWORKURL = "networkUrl";
    private static String KEY_LOCALURL = "localUrl";
    private static String KEY_DNAME = "dName";
    private static String KEY_DIRECTORYID = "directoryId";
    private static String KEY_TXVIDEOID = "txVideoId";
    private static String KEY_TOTALNUMBER = "totalNumber";
    private static String KEY_CSTATUS = "cStatus";
    private static String KEY_VIDEOSIZE = "videoSize";
    private static String KEY_PROGRESSBAR_MAX = "progressbarMax";
    private static String KEY_PROGRESSBAR_SIZE = "progressbarSize";
    private static String KEY_DOWN_STATUS = "downStatus";
    private static String KEY_USERID = "userId";
    private static String KEY_EXPIRETIME = "expireTime";
    private static String KEY_LASTLOCATION = "lastLocation";

    // 创建/打开数据库表的辅助类
    private static class DBOpenHelper extends SQLiteOpenHelper {

        public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * id autoincrements, so rows get ids from 1 upwards and an id is never reused, even after
         * a delete. title is NOT NULL, so an insert without a title is rejected.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // 创建数据库表的SQL语句
            db.execSQL("create table if not exists " + TABLE_NAME + " (" +
                    KEY_ID + " integer primary key autoincrement, " +
                    KEY_EXAMVIDEOID + " text, " +
                    KEY_TITLE + " text not null, " +
                    KEY_VIDEOCOVER + " text, " +
                    KEY_NETWORKURL + " text, " +
                    KEY_LOCALURL + " text, " +
                    KEY_DNAME + " text, " +
                    KEY_DIRECTORYID + " integer, " +
                    KEY_TXVIDEOID + " text, " +
                    KEY_TOTALNUMBER + " integer, " +
                    KEY_CSTATUS + " integer, " +
                    KEY_VIDEOSIZE + " text, " +
                    KEY_PROGRESSBAR_MAX + " integer, " +
                    KEY_PROGRESSBAR_SIZE + " integer, " +
                    KEY_DOWN_STATUS + " integer, " +
                    KEY_USERID + " text , " +
                    KEY_EXPIRETIME + " text, " +
                    KEY_LASTLOCATION + " text" +
                    " );");
        }

        /**
         * Drops the whole table and recreates it empty, so every stored download record is lost on
         * any version increase.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }

    /**
     * Only stores the context; no database is opened until openDataBase is called.
     */
    public DBDao3(Context c) {
        context = c;
    }

    /**
     * The helper is built with version 3, not the DB_VERSION field. A file stored at a lower
     * version is upgraded on first open, which clears the table through onUpgrade.
     */
    public void openDataBase() {
        mDbOpenHelper = new DBOpenHelper(context, DB_NAME, null, 3);
        try {
            mDatabase = mDbOpenHelper.getWritableDatabase();
            // Turns off write-ahead logging, so writes go straight to the main database file in
            // SQLite's rollback-journal mode.
            mDatabase.disableWriteAheadLogging();
            mDaoMaster = new DaoMaster(mDbOpenHelper.getWritableDatabase());
            mDaoSession = mDaoMaster.newSession();
        } catch (SQLException e) {
            // If the writable open throws, a readable handle is used instead, and mDaoMaster and
            // mDaoSession keep whatever values they had before.
            mDatabase = mDbOpenHelper.getReadableDatabase();
        }
    }

    /**
     * Closes only the SQLiteDatabase handle. Any later insert or query needs another openDataBase
     * call, which creates a new helper and reopens the file.
     */
    public void closeDataBase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * 向数据库中插入数据
     *
     * @return long
     */
    public long insertData(DownloadingBean per) {
        // id is left out, so SQLite assigns the next autoincrement value. Integer and string
        // getters map onto the column types declared in onCreate.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_EXAMVIDEOID, per.getExamVideoId());
        initialValues.put(KEY_TITLE, per.getTitle());
        initialValues.put(KEY_VIDEOCOVER, per.getVideoCover());
        initialValues.put(KEY_NETWORKURL, per.getNetworkUrl());
        initialValues.put(KEY_LOCALURL, per.getLocalUrl());
        initialValues.put(KEY_DNAME, per.getdName());
        initialValues.put(KEY_DIRECTORYID, per.getDirectoryId());
        initialValues.put(KEY_TXVIDEOID, per.getTxVideoId());
        initialValues.put(KEY_TOTALNUMBER, per.getTotalNumber());
        initialValues.put(KEY_CSTATUS, per.getcStatus());
        initialValues.put(KEY_VIDEOSIZE, per.getVideoSize());
        initialValues.put(KEY_PROGRESSBAR_MAX, per.getProgressbarMax());
        initialValues.put(KEY_PROGRESSBAR_SIZE, per.getProgressbarSize());
        initialValues.put(KEY_DOWN_STATUS, per.getDownStatus());
        initialValues.put(KEY_USERID, per.getUserId());
        initialValues.put(KEY_EXPIRETIME, per.getExpireTime());
        initialValues.put(KEY_LASTLOCATION, per.getLastLocation());
        // Returns the new row's id, or -1 when SQLite rejects the row, for example when getTitle()
        // returns null and breaks the NOT NULL rule.
        return mDatabase.insert(TABLE_NAME, null, initialValues);
    }

    /**
     * 根据id删除相应数据
     */
    public long deleteData(long rowId) {
        // rowId is written into the WHERE text as a number. The result is the count of deleted
        // rows: 0 when no row has that id, and at most 1 because id is the primary key.
        return mDatabase.delete(TABLE_NAME, KEY_ID + "=" + rowId, null);
    }

    /**
     * 删除所有数据
     */
    public long deleteAllData() {
        // A null WHERE clause matches every row, so all users' records are removed and the count
        // of deleted rows is returned.
        return mDatabase.delete(TABLE_NAME, null, null);
    }


    /**
     * 根据Id修改相应数据
     */
    public long updateData(long rowId, DownloadingBean per) {
        // Every column except id is overwritten from the bean, so a null field in the bean clears
        // the stored value.
        ContentValues updateValues = new ContentValues();
        updateValues.put(KEY_EXAMVIDEOID, per.getExamVideoId());
        updateValues.put(KEY_TITLE, per.getTitle());
        updateValues.put(KEY_VIDEOCOVER, per.getVideoCover());
        updateValues.put(KEY_NETWORKURL, per.getNetworkUrl());
        updateValues.put(KEY_LOCALURL, per.getLocalUrl());
        updateValues.put(KEY_DNAME, per.getdName());
        updateValues.put(KEY_DIRECTORYID, per.getDirectoryId());
        updateValues.put(KEY_TXVIDEOID, per.getTxVideoId());
        updateValues.put(KEY_TOTALNUMBER, per.getTotalNumber());
        updateValues.put(KEY_CSTATUS, per.getcStatus());
        updateValues.put(KEY_VIDEOSIZE, per.getVideoSize());
        updateValues.put(KEY_PROGRESSBAR_MAX, per.getProgressbarMax());
        updateValues.put(KEY_PROGRESSBAR_SIZE, per.getProgressbarSize());
        updateValues.put(KEY_DOWN_STATUS, per.getDownStatus());
        updateValues.put(KEY_USERID, per.getUserId());
        updateValues.put(KEY_EXPIRETIME, per.getExpireTime());
        updateValues.put(KEY_LASTLOCATION, per.getLastLocation());
        // Returns the number of rows changed, 0 when no row has that id. A null title makes SQLite
        // reject the update.
        return mDatabase.update(TABLE_NAME, updateValues, KEY_ID + "=" + rowId, null);
    }


    /**
     * 根据用户、id 及 type 查询数据
     */
    public List<DownloadingBean> queryDatanetworkUrl(String userId, int id, long cstatus) {
        // Filters by userId, row id and cStatus, not by network URL. Only userId is bound through
        // the "?" placeholder; id and cstatus are concatenated as numbers.
        Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                        KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                        KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS
                        , KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                KEY_USERID + "=?" + " and " + KEY_ID + "=" + id + " and " + KEY_CSTATUS + "=" + cstatus,
                new String[]{String.valueOf(userId)}, null, null, null);
        // Returns null rather than an empty list when nothing matches, because convertUtil does
        // so.
        return convertUtil(cursor);
    }

    /**
     * Runs the same filter as queryDatanetworkUrl but returns a boolean. Any exception is logged
     * and reported as false.
     */
    public boolean isDatanetworkUrl(String userId, int id, long cstatus) {
        boolean result = false;
        try {
            Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                            KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                            KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                            KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                    KEY_USERID + "=?" + " and " + KEY_ID + "=" + id + " and " + KEY_CSTATUS + "=" + cstatus,
                    new String[]{String.valueOf(userId)}, null, null, null);
            int count = 0;
            if (cursor.moveToFirst()) {
                // Column 0 is id, because KEY_ID is first in the projection; this reads the first
                // row's id, not a row count.
                count = cursor.getInt(0);
            }
            cursor.close();
            // Ids start at 1, so any matching row makes the result true. With no match, count
            // stays 0 and the result is false.
            if (count > 0) {
                result = true;
            }
        } catch (Exception e) {
            Log.e("db", "", e);
        }
        return result;
    }

    /**
     * 视频id查询数据
     */
    public List<DownloadingBean> queryDataexamVideoId(String userId, String examVideoId, long cstatus) {
        // Both userId and examVideoId are bound as arguments. Example: userId "u1", examVideoId
        // "42" and cstatus 2 select rows where userId='u1', examVideoId='42' and cStatus=2.
        Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                        KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                        KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS
                        , KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                KEY_USERID + "=?" + " and " + KEY_EXAMVIDEOID + "=?" + " and " + KEY_CSTATUS + "=" + cstatus,
                new String[]{String.valueOf(userId), String.valueOf(examVideoId)}, null, null, null);
        return convertUtil(cursor);
    }

    /**
     * Gives a yes or no answer for the queryDataexamVideoId filter. The first matching row's id
     * decides it, and an exception logs and leaves false.
     */
    public boolean isDataExistVideoId(String userId, String examVideoId, long cstatus) {
        boolean result = false;
        try {
            Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                            KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                            KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                            KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                    KEY_USERID + "=?" + " and " + KEY_EXAMVIDEOID + "=?" + " and " + KEY_CSTATUS + "=" + cstatus,
                    new String[]{String.valueOf(userId), String.valueOf(examVideoId)}, null, null, null);
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            if (count > 0) {
                result = true;
            }
        } catch (Exception e) {
            Log.e("db", "", e);
        }
        return result;
    }


    /**
     * 根据下载 及视频type 查询数据
     */
    public List<DownloadingBean> queryDownStatus(String userId, long cStatus, int downStatus) {
        // Filters by userId, downStatus and cStatus; downStatus and cStatus go into the WHERE text
        // as numbers.
        Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                        KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                        KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                        KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                KEY_USERID + "=?" + " and " + KEY_DOWN_STATUS + "=" + downStatus + " and " + KEY_CSTATUS + "=" + cStatus,
                new String[]{String.valueOf(userId)}, null, null, null);
        // Returns null for an empty result before convertUtil, which would also close the cursor
        // and return null. Callers therefore get null, never an empty list.
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        return convertUtil(cursor);
    }

    /**
     * Uses the same WHERE clause as queryDownStatus and returns true when the first matching row's
     * id is above zero.
     */
    public boolean isDataExistDownStatus(String userId, long cStatus, int downStatus) {
        boolean result = false;
        try {
            Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                            KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                            KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                            KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                    KEY_USERID + "=?" + " and " + KEY_DOWN_STATUS + "=" + downStatus + " and " + KEY_CSTATUS + "=" + cStatus,
                    new String[]{String.valueOf(userId)}, null, null, null);
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            if (count > 0) {
                result = true;
            }
        } catch (Exception e) {
            Log.e("db", "", e);
        }
        return result;
    }

    /**
     * 根据   type 查询数据
     */
    public List<DownloadingBean> queryDataStatus(String userId, long cStatus) {
        // Filters only by user and cStatus, so rows with any downStatus are included.
        Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                        KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                        KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                        KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                KEY_USERID + "=?" + " and " + KEY_CSTATUS + "=" + cStatus,
                new String[]{String.valueOf(userId)}, null, null, null);
        // An empty result closes the cursor and returns null, the same result as convertUtil's own
        // empty check.
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        return convertUtil(cursor);
    }


    /**
     * Boolean form of queryDataStatus: true once a row for this user and cStatus exists. Query
     * errors are logged and return false.
     */
    public boolean isDataExist(String userId, long cStatus) {
        boolean result = false;
        try {
            Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                            KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                            KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                            KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                    KEY_USERID + "=?" + " and " + KEY_CSTATUS + "=" + cStatus,
                    new String[]{String.valueOf(userId)}, null, null, null);
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            if (count > 0) {
                result = true;
            }
        } catch (Exception e) {
            Log.e("db", "", e);
        }
        return result;
    }

    /**
     * 查询该用户的所有数据
     */
    public List<DownloadingBean> queryDataList(String userId) {
        // Filters only by userId, so every cStatus and downStatus for that user is returned, in
        // the order SQLite yields with no ORDER BY. Returns null when the user has no rows.
        Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                        KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                        KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                        KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                KEY_USERID + "=?", new String[]{String.valueOf(userId)}, null, null, null);
        return convertUtil(cursor);
    }

    /**
     * True when the user has at least one row of any status. It loads every column only to read
     * the first row's id.
     */
    public boolean isDataExistAll(String userId) {
        boolean result = false;
        try {
            Cursor cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
                            KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER, KEY_NETWORKURL,
                            KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID, KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
                            KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION},
                    KEY_USERID + "=?",
                    new String[]{String.valueOf(userId)}, null, null, null);
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            if (count > 0) {
                result = true;
            }
        } catch (Exception e) {
            Log.e("db", "", e);
        }
        return result;
    }

    /**
     * 转为集合
     */
    private List<DownloadingBean> convertUtil(Cursor cursor) {
        // The row count is taken once and drives the loop, so each row is read exactly once,
        // moving forward with moveToNext.
        int count = cursor.getCount();
        // Returns null instead of an empty list, and closes the cursor in this case too, so
        // callers must check for null before iterating.
        if (count == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        List<DownloadingBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            DownloadingBean per = new DownloadingBean();
            // Reads id by position 0, which relies on KEY_ID being first in every projection in
            // this class. The other columns are looked up by name.
            per.id = cursor.getInt(0);
            // getColumnIndex returns -1 for a column missing from the projection, and
            // getString(-1) then fails. Every query here therefore has to keep selecting all these
            // columns.
            per.examVideoId = cursor.getString(cursor.getColumnIndex(KEY_EXAMVIDEOID));
            per.title = cursor.getString(cursor.getColumnIndex(KEY_TITLE));
            per.videoCover = cursor.getString(cursor.getColumnIndex(KEY_VIDEOCOVER));
            per.networkUrl = cursor.getString(cursor.getColumnIndex(KEY_NETWORKURL));
            per.localUrl = cursor.getString(cursor.getColumnIndex(KEY_LOCALURL));
            per.dName = cursor.getString(cursor.getColumnIndex(KEY_DNAME));
            // SQL NULL in an integer column reads back as 0 through getInt, so an unset
            // directoryId and an explicit 0 look the same in the bean.
            per.directoryId = cursor.getInt(cursor.getColumnIndex(KEY_DIRECTORYID));
            per.txVideoId = cursor.getString(cursor.getColumnIndex(KEY_TXVIDEOID));
            per.totalNumber = cursor.getInt(cursor.getColumnIndex(KEY_TOTALNUMBER));
            per.cStatus = cursor.getInt(cursor.getColumnIndex(KEY_CSTATUS));
            per.videoSize = cursor.getString(cursor.getColumnIndex(KEY_VIDEOSIZE));
            per.progressbarMax = cursor.getInt(cursor.getColumnIndex(KEY_PROGRESSBAR_MAX));
            per.progressbarSize = cursor.getInt(cursor.getColumnIndex(KEY_PROGRESSBAR_SIZE));
            per.downStatus = cursor.getInt(cursor.getColumnIndex(KEY_DOWN_STATUS));
            per.userId = cursor.getString(cursor.getColumnIndex(KEY_USERID));
            per.expireTime = cursor.getString(cursor.getColumnIndex(KEY_EXPIRETIME));
            per.lastLocation = cursor.getString(cursor.getColumnIndex(KEY_LASTLOCATION));
            list.add(per);
            // Moves to the next row after each bean is added; after the last row the cursor moves
            // past the end and the loop stops at count.
            cursor.moveToNext();
        }
        // The cursor is always closed here, so callers must not use it after this call.
        cursor.close();
        return list;
    }

}
