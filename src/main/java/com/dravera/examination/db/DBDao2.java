/*
 * Stores per-user download records in one SQLite table through the Android database API, and also
 * opens a DaoMaster session on the same file. openDataBase must run first. It builds the nested
 * DBOpenHelper, which creates or recreates the table, and sets the shared handle that every later
 * call uses. Writers copy a DownloadingBean's fields into columns. Readers filter by user, display
 * status and at most one more column, then pass their cursor to convertUtil, which builds the
 * beans and closes the cursor. Each reader has a boolean twin that runs the same filter and only
 * reports whether a first row exists.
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

public class DBDao2 {

	/**
	 * Built in openDataBase with version 3, so opening runs onCreate for a new file or onUpgrade
	 * for a file at a lower version.
	 */
	private DBOpenHelper mDbOpenHelper; // 创建数据库工具类的对象
	/**
	 * The handle behind every insert, update, delete and query. It stays null until openDataBase
	 * runs, so calling any other method first throws NullPointerException, except the boolean
	 * checks, which catch it and return false.
	 */
	private SQLiteDatabase mDatabase;
	private DaoMaster mDaoMaster;
	private DaoSession mDaoSession;
	/**
	 * Static, so constructing a new instance replaces the context seen by every instance;
	 * openDataBase reads it when building the helper.
	 */
	private static Context context;

	/**
	 * 在DBDao的构造函数中保存上下文
	 */
	public DBDao2(Context context) {
		DBDao2.context = context;
	}

	/**
	 * Column names shared by the table definition in DBOpenHelper, every query projection and
	 * convertUtil. Renaming one changes all three, but an existing file keeps its old column until
	 * onUpgrade recreates the table.
	 */
	private static String KEY_ID = "id";// 数据表中的列名
	private static String KEY_ORIGIN = "origin";// 数据表中的列名
	private static String KEY_EXAMVIDEOID = "examVideoId";// 数据表中的列名
	private static String KEY_TITLE = "title";// 数据表中的列名
	private static String KEY_VIDEOCOVER = "videoCover";// 数据表中的列名
	private static String KEY_NETWORKURL = "networkUrl";// 数据表中的列名
	private static String KEY_LOCALURL = "localUrl";// 文件路径
	private static String KEY_DNAME = "dName";// 文件名称
	private static String KEY_DIRECTORYID = "directoryId";// 所属章节id
	private static String KEY_TXVIDEOID = "txVideoId";// 视频id
	private static String KEY_TOTALNUMBER = "totalNumber";// 下载的文件总量
	private static String KEY_CSTATUS = "cStatus";// 显示状态
	private static String KEY_VIDEOSIZE = "videoSize";// 文件总大小
	private static String KEY_PROGRESSBAR_MAX = "progressbarMax";// 进度条最大值
	private static String KEY_PROGRESSBAR_SIZE = "progressbarSize";// 已下载大小
	private static String KEY_DOWN_STATUS = "downStatus";// 下载状态
	private static String KEY_USERID = "userId";
	private static String KEY_EXPIRETIME = "expireTime";
	private static String KEY_LASTLOCATION = "lastLocation";
	/**
	 * File and table used by every statement in this class.
	 */
	private static final String DB_NAME = "downpdf.db";// 数据库名
	private static final String TABLE_NAME = "download_pdf";// 表名
	private static final int DB_VERSION = 1;// 版本
	

	// 打开数据库
	public void openDataBase() {
		// Helper version. When an existing file has a lower version, SQLiteOpenHelper calls
		// onUpgrade, which drops and recreates the table. For example, a file at version 1 opened
		// here loses all stored rows.
		int version = 3;
		mDbOpenHelper = new DBOpenHelper(context, DB_NAME, null, version);
		try {
			// getWritableDatabase creates or upgrades the file as needed; write-ahead logging is
			// then turned off on this handle.
			mDatabase = mDbOpenHelper.getWritableDatabase();
			mDatabase.disableWriteAheadLogging();
			// SQLiteOpenHelper keeps the database it opened, so this second call hands the
			// DaoMaster the same connection as mDatabase.
			mDaoMaster = new DaoMaster(mDbOpenHelper.getWritableDatabase());
			mDaoSession = mDaoMaster.newSession();
		} catch (SQLException e) {
			// If opening for writing throws SQLException, a read-only handle is used instead.
			// Later writes then fail, and mDaoMaster and mDaoSession stay unset.
			mDatabase = mDbOpenHelper.getReadableDatabase();
		}
	}

	// 关闭数据库
	public void closeDataBase() {
		// The guard skips the close when openDataBase was never called; the helper object itself
		// is left as it is.
		if (mDatabase != null) {
			mDatabase.close();
		}
	}

	// 写入一条数据
	public long insertData(DownloadingBean per) {
		// Copies every bean field except the id, which the autoincrement primary key assigns.
		// insert returns that new row id, or -1 on failure.
		ContentValues newValues = new ContentValues();
		newValues.put(DBDao2.KEY_ORIGIN, per.getOrigin());
		newValues.put(DBDao2.KEY_EXAMVIDEOID, per.getExamVideoId());
		newValues.put(DBDao2.KEY_TITLE, per.getTitle());
		newValues.put(DBDao2.KEY_VIDEOCOVER, per.getVideoCover());
		newValues.put(DBDao2.KEY_NETWORKURL, per.getNetworkUrl());
		newValues.put(DBDao2.KEY_LOCALURL, per.getLocalUrl());
		newValues.put(DBDao2.KEY_DNAME, per.getdName());
		newValues.put(DBDao2.KEY_DIRECTORYID, per.getDirectoryId());
		newValues.put(DBDao2.KEY_TXVIDEOID, per.getTxVideoId());
		newValues.put(DBDao2.KEY_TOTALNUMBER, per.getTotalNumber());
		newValues.put(DBDao2.KEY_CSTATUS, per.getcStatus());
		newValues.put(DBDao2.KEY_VIDEOSIZE, per.getVideoSize());
		newValues.put(DBDao2.KEY_PROGRESSBAR_MAX, per.getProgressbarMax());
		newValues.put(DBDao2.KEY_PROGRESSBAR_SIZE, per.getProgressbarSize());
		newValues.put(DBDao2.KEY_DOWN_STATUS, per.getDownStatus());
		newValues.put(DBDao2.KEY_USERID, per.getUserId());
		newValues.put(DBDao2.KEY_EXPIRETIME, per.getExpireTime());
		newValues.put(DBDao2.KEY_LASTLOCATION, per.getLastLocation());
		return mDatabase.insert(TABLE_NAME, null, newValues);
	}

	// 删除一条数据
	public long deleteData(long rowId) {
		// The row id is written straight into the where clause, so rowId 7 gives "id=7". Returns
		// the number of rows removed, 0 if none matched.
		return mDatabase.delete(TABLE_NAME, KEY_ID + "=" + rowId, null);
	}
	// 删除所有数据
	public long deleteAllData() {
		// A null where clause removes every row for every user and returns how many were removed.
		return mDatabase.delete(TABLE_NAME, null, null);
	}

	// 更新一条数据
	public long updateData(long rowId, DownloadingBean per) {
		// Every column but id is replaced with the bean's current values, not just changed ones.
		// Returns the number of rows changed, 0 when rowId has no row.
		ContentValues updateValues = new ContentValues();
		updateValues.put(DBDao2.KEY_ORIGIN, per.getOrigin());
		updateValues.put(DBDao2.KEY_EXAMVIDEOID, per.getExamVideoId());
		updateValues.put(DBDao2.KEY_TITLE, per.getTitle());
		updateValues.put(DBDao2.KEY_VIDEOCOVER, per.getVideoCover());
		updateValues.put(DBDao2.KEY_NETWORKURL, per.getNetworkUrl());
		updateValues.put(DBDao2.KEY_LOCALURL, per.getLocalUrl());
		updateValues.put(DBDao2.KEY_DNAME, per.getdName());
		updateValues.put(DBDao2.KEY_DIRECTORYID, per.getDirectoryId());
		updateValues.put(DBDao2.KEY_TXVIDEOID, per.getTxVideoId());
		updateValues.put(DBDao2.KEY_TOTALNUMBER, per.getTotalNumber());
		updateValues.put(DBDao2.KEY_CSTATUS, per.getcStatus());
		updateValues.put(DBDao2.KEY_VIDEOSIZE, per.getVideoSize());
		updateValues.put(DBDao2.KEY_PROGRESSBAR_MAX, per.getProgressbarMax());
		updateValues.put(DBDao2.KEY_PROGRESSBAR_SIZE, per.getProgressbarSize());
		updateValues.put(DBDao2.KEY_DOWN_STATUS, per.getDownStatus());
		updateValues.put(DBDao2.KEY_USERID, per.getUserId());
		updateValues.put(DBDao2.KEY_EXPIRETIME, per.getExpireTime());
		updateValues.put(DBDao2.KEY_LASTLOCATION, per.getLastLocation());

		return mDatabase.update(TABLE_NAME, updateValues, KEY_ID + "=" + rowId,
				null);
	}

	// 按用户、id和显示状态读取数据
	public List<DownloadingBean> queryDatanetworkUrl(String UserId, int ID,
			long CStatus) {
		// Only UserId is bound as a ? argument; ID and CStatus are appended as text. ID 5 with
		// CStatus 1 yields "userId=? and id=5 and cStatus=1". A null UserId becomes the text
		// "null" through String.valueOf(Object).
		Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
				KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
				KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
				KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS,
				KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION }, KEY_USERID
				+ "=? and " + KEY_ID + "=" + ID + " and "
				+ KEY_CSTATUS + "=" + CStatus, new String[] { String.valueOf(UserId) }, null, null, null);
		// convertUtil closes the cursor and returns null, not an empty list, when nothing matches.
		return convertUtil(cursor);
	}

	// 判断数据库中是否存在该用户、id和显示状态的数据
	public boolean isDatanetworkUrl(String UserId, int ID, long CStatus) {
		// Same filter as queryDatanetworkUrl, but only the first row is inspected.
		int count = 0;
		try {
			Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
					KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
					KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
					KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS,
					KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE,
					KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME,
					KEY_LASTLOCATION }, KEY_USERID + "=? and "
					+ KEY_ID + "=" + ID + " and " + KEY_CSTATUS + "=" + CStatus,
					new String[] { String.valueOf(UserId) }, null, null, null);
			if (cursor.moveToFirst()) {
				// Column 0 is the id, so count holds the first match's row id rather than a row
				// count. Autoincrement ids start at 1, so any match makes it positive.
				count = cursor.getInt(0);

			}
			cursor.close();

			if (count > 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			Log.e("db", "", e);
		}
		return false;
	}

	// 按用户、章节id和显示状态读取数据
	public List<DownloadingBean> queryDatadirectoryId(String UserId, int ID,
			long CStatus) {
		// Filters on directoryId instead of id. ID 12 with CStatus 0 gives "userId=? and
		// directoryId=12 and cStatus=0".
		Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
				KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
				KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
				KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS,
				KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION }, KEY_USERID
				+ "=? and " + KEY_DIRECTORYID + "=" + ID
				+ " and " + KEY_CSTATUS + "=" + CStatus, new String[] { String.valueOf(UserId) }, null, null, null);
		return convertUtil(cursor);
	}

	// 判断数据库中是否存在该用户、章节id和显示状态的数据
	public boolean isDatadirectoryId(String UserId, int ID, long CStatus) {
		int count = 0;
		try {
			Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
					KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
					KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
					KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS,
					KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE,
					KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME,
					KEY_LASTLOCATION }, KEY_USERID + "=? and "
					+ KEY_DIRECTORYID + "=" + ID + " and " + KEY_CSTATUS + "="
					+ CStatus, new String[] { String.valueOf(UserId) }, null, null, null);
			if (cursor.moveToFirst()) {
				// As in isDatanetworkUrl, a positive id in the first matching row means at least
				// one row exists.
				count = cursor.getInt(0);

			}
			cursor.close();
			if (count > 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			Log.e("db", "", e);
		}
		return false;
	}

	// 按用户、examVideoId和显示状态读取数据
	public List<DownloadingBean> queryDataexamVideoId(String UserId,
			String ID, long CStatus) {
		// Both UserId and the string ID are bound as arguments, so examVideoId is compared as
		// text; only CStatus is appended.
		Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
				KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
				KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
				KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS,
				KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION }, KEY_USERID
				+ "=? and " + KEY_EXAMVIDEOID + "=?"
				+ " and " + KEY_CSTATUS + "=" + CStatus,
				new String[] { String.valueOf(UserId), String.valueOf(ID) }, null, null,
				null);
		return convertUtil(cursor);
	}

	// 判断数据库中是否存在该用户、examVideoId和显示状态的数据
	public boolean isDataExistVideoId(String UserId, String ID, long CStatus) {
		int count = 0;
		try {
			Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
					KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
					KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
					KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS,
					KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE,
					KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME,
					KEY_LASTLOCATION }, KEY_USERID + "=? and "
					+ KEY_EXAMVIDEOID + "=? and " + KEY_CSTATUS
					+ "=" + CStatus, new String[] { String.valueOf(UserId), String.valueOf(ID) },
					null, null, null);
			if (cursor.moveToFirst()) {
				// The first row's id stands in for a count, as in the other checks.
				count = cursor.getInt(0);

			}
			cursor.close();
			if (count > 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			Log.e("db", "", e);
		}
		return false;
	}

	// 按用户、下载状态和显示状态读取数据
	public List<DownloadingBean> queryDownStatus(String UserId, long CStatus,
			int DownStatus) {
		// CStatus comes before DownStatus in the parameters, the reverse of their order in the
		// where clause, so callers must pass them in this order.
		Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
				KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
				KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
				KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS,
				KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION }, KEY_USERID
				+ "=? and " + KEY_DOWN_STATUS + "="
				+ DownStatus + " and " + KEY_CSTATUS + "=" + CStatus,
				new String[] { String.valueOf(UserId) }, null, null, null);
		// An empty result returns null here, just as convertUtil would; this check only closes the
		// cursor before the call.
		if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		return convertUtil(cursor);
	}

	// 判断数据库中是否存在该用户、下载状态和显示状态的数据
	public boolean isDataExistDownStatus(String UserId, long CStatus,
			int DownStatus) {
		int count = 0;
		try {
			Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
					KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
					KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
					KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS,
					KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE,
					KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME,
					KEY_LASTLOCATION }, KEY_USERID + "=? and "
					+ KEY_DOWN_STATUS + "=" + DownStatus + " and " + KEY_CSTATUS
					+ "=" + CStatus, new String[] { String.valueOf(UserId) }, null, null, null);
			if (cursor.moveToFirst()) {
				// A positive first-row id means the user has a row with this download and display
				// status.
				count = cursor.getInt(0);

			}
			cursor.close();
			if (count > 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			Log.e("db", "", e);
		}
		return false;
	}

	// 按用户和显示状态读取数据
	public List<DownloadingBean> queryDataStatus(String UserId, long cStatus) {
		// Matches every row of the user with the given display status; cStatus 1 gives "userId=?
		// and cStatus=1".
		Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
				KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
				KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
				KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS,
				KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION }, KEY_USERID
				+ "=? and " + KEY_CSTATUS + "=" + cStatus,
				new String[] { String.valueOf(UserId) }, null, null, null);
		// Returns null for no match, so callers test for null rather than for an empty list.
		if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		return convertUtil(cursor);
	}

	// 判断数据库中是否存在该用户和显示状态的数据
	public boolean isDataExist(String UserId, long CStatus) {
		int count = 0;
		try {
			Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
					KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
					KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
					KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS,
					KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE,
					KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME,
					KEY_LASTLOCATION }, KEY_USERID + "=? and "
					+ KEY_CSTATUS + "=" + CStatus, new String[] { String.valueOf(UserId) }, null, null, null);
			if (cursor.moveToFirst()) {
				// The same first-row id check, here with only user and display status.
				count = cursor.getInt(0);

			}
			cursor.close();
			if (count > 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			Log.e("db", "", e);
		}
		return false;
	}

	// 读取所有用户数据
	public List<DownloadingBean> queryDataList(String UserId) {
		// No status filter: returns every row stored for the user, or null if there are none.
		Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
				KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
				KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS, KEY_VIDEOSIZE,
				KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE, KEY_DOWN_STATUS,
				KEY_USERID, KEY_EXPIRETIME, KEY_LASTLOCATION }, KEY_USERID
				+ "=?", new String[] { String.valueOf(UserId) }, null, null, null);
		return convertUtil(cursor);
	}

	// 判断数据库中是否存在该用户的数据
	public boolean isDataExistAll(String UserId) {
		int count = 0;
		try {
			Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
					KEY_ORIGIN, KEY_EXAMVIDEOID, KEY_TITLE, KEY_VIDEOCOVER,
					KEY_NETWORKURL, KEY_LOCALURL, KEY_DNAME, KEY_DIRECTORYID,
					KEY_TXVIDEOID, KEY_TOTALNUMBER, KEY_CSTATUS,
					KEY_VIDEOSIZE, KEY_PROGRESSBAR_MAX, KEY_PROGRESSBAR_SIZE,
					KEY_DOWN_STATUS, KEY_USERID, KEY_EXPIRETIME,
					KEY_LASTLOCATION }, KEY_USERID + "=?", new String[] { String.valueOf(UserId) },
					null, null, null);
			if (cursor.moveToFirst()) {
				// True when the user has any row at all, whatever its statuses.
				count = cursor.getInt(0);

			}
			cursor.close();
			if (count > 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			Log.e("db", "", e);
		}
		return false;
	}

	/**
	 * Turns each cursor row into a DownloadingBean and closes the cursor on both paths. Returns
	 * null for an empty result, so every reader that uses it can return null.
	 */
	private List<DownloadingBean> convertUtil(Cursor cur) {
		int length = cur.getCount();
		if (length == 0 || !cur.moveToFirst()) {
			cur.close();
			return null;
		}
		List<DownloadingBean> mPairs = new ArrayList<>();
		for (int i = 0; i < length; i++) {
			DownloadingBean per = new DownloadingBean();
			// The id is read by position 0. This holds only because every query lists KEY_ID first
			// in its projection; the other fields are looked up by name.
			per.id = cur.getInt(0);
			per.origin = cur.getString(cur.getColumnIndex(KEY_ORIGIN));
			per.examVideoId = cur.getString(cur.getColumnIndex(KEY_EXAMVIDEOID));
			per.title = cur.getString(cur.getColumnIndex(KEY_TITLE));
			per.videoCover = cur.getString(cur.getColumnIndex(KEY_VIDEOCOVER));
			per.networkUrl = cur.getString(cur.getColumnIndex(KEY_NETWORKURL));
			per.localUrl = cur.getString(cur.getColumnIndex(KEY_LOCALURL));
			per.dName = cur.getString(cur.getColumnIndex(KEY_DNAME));
			// getColumnIndex gives -1 for a column missing from the projection, and every query
			// here projects all nineteen columns.
			per.directoryId = cur.getInt(cur.getColumnIndex(KEY_DIRECTORYID));
			per.txVideoId = cur.getString(cur.getColumnIndex(KEY_TXVIDEOID));
			per.totalNumber = cur.getInt(cur.getColumnIndex(KEY_TOTALNUMBER));
			per.cStatus = cur.getInt(cur.getColumnIndex(KEY_CSTATUS));
			// videoSize is stored and read as text, while the progress values beside it are
			// integers.
			per.videoSize = cur.getString(cur.getColumnIndex(KEY_VIDEOSIZE));
			per.progressbarMax = cur.getInt(cur.getColumnIndex(KEY_PROGRESSBAR_MAX));
			per.progressbarSize = cur.getInt(cur.getColumnIndex(KEY_PROGRESSBAR_SIZE));
			per.downStatus = cur.getInt(cur.getColumnIndex(KEY_DOWN_STATUS));
			per.userId = cur.getString(cur.getColumnIndex(KEY_USERID));
			per.expireTime = cur.getString(cur.getColumnIndex(KEY_EXPIRETIME));
			per.lastLocation = cur.getString(cur.getColumnIndex(KEY_LASTLOCATION));
			mPairs.add(per);
			// Moving on after each add visits exactly getCount rows, starting from the first.
			cur.moveToNext();
		}
		cur.close();
		return mPairs;
	}

	/**
	 * SQLiteOpenHelper calls onCreate or onUpgrade from getWritableDatabase or
	 * getReadableDatabase, depending on the version stored in the file.
	 */
	private static class DBOpenHelper extends SQLiteOpenHelper {
		/**
		 * 创建表sql语句
		 */
		// 此sql语句增加声明为 主键，自动增长
		private static final String DB_CREATE = "create table if not exists "
				+ TABLE_NAME + " (" + KEY_ID
				+ " integer primary key autoincrement, " + KEY_ORIGIN
				+ " text, " + KEY_EXAMVIDEOID + " text, " + KEY_TITLE
				+ " text, " + KEY_VIDEOCOVER + " text, " + KEY_NETWORKURL
				+ " text, " + KEY_LOCALURL + " text, "  + KEY_DNAME + " text, " +KEY_DIRECTORYID +" integer, " + KEY_TXVIDEOID
				+ " text, " + KEY_TOTALNUMBER + " integer, "  + KEY_CSTATUS +" integer, "+KEY_VIDEOSIZE+" text, "
				+KEY_PROGRESSBAR_MAX+" integer, "+KEY_PROGRESSBAR_SIZE+" integer, "+KEY_DOWN_STATUS+" integer, "+KEY_USERID+" text, "+KEY_EXPIRETIME+" text, "+KEY_LASTLOCATION+" text );";

		public DBOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// "if not exists" leaves an existing table untouched, so changes to DB_CREATE reach
			// old files only through onUpgrade.
			db.execSQL(DB_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Drops the table with every user's download rows before recreating it, so nothing is
			// carried over to the new version.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		}
	}
}
