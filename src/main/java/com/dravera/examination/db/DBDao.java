/*
 * Stores download records in one SQLite table, with one row per video download, keyed by an
 * autoincrement id and scoped by userId. A caller builds the object with a Context, calls
 * openDataBase once to open the file through the nested helper, then uses the insert, update,
 * delete, query and existence methods, and finally calls closeDataBase. Every query selects the
 * same fixed column list; the list queries hand their cursor to convertUtil, which turns each row
 * into a DownloadingBean and closes the cursor. Each is... method runs the same filter as its
 * query partner but only reports whether the first match has a positive id.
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

//download_info表 
public class DBDao {
	/**
	 * File name given to the helper; SQLiteOpenHelper keeps this file in the app's database
	 * directory.
	 */
	private static final String DB_NAME = "download.db";
	private static final String TABLE_NAME = "download_info"; 
	/**
	 * Static, so each new DBDao replaces the Context for all instances, and openDataBase uses
	 * whichever one was set last.
	 */
	private static Context context;

	private static final int DB_VERSION = 1;

	/**
	 * Column names shared by the CREATE statement, the ContentValues keys and every projection. id
	 * is the autoincrement primary key and the only column convertUtil reads by position.
	 */
	private static String KEY_ID="id";
	private static String KEY_ORIGIN="origin";
	private static String KEY_EXAMVIDEOID="examVideoId";
	private static String KEY_TITLE="title";
	private static String KEY_VIDEOCOVER="videoCover";
	private static String KEY_NETWORKURL="networkUrl";
	private static String KEY_LOCALURL="localUrl";
	private static String KEY_DNAME="dName";
	private static String KEY_DIRECTORYID="directoryId";

	private static String KEY_TXVIDEOID="txVideoId";
	private static String KEY_TOTALNUMBER="totalNumber";
			
	/**
	 * cStatus and downStatus are integer columns that the query methods compare against numbers
	 * concatenated into the selection text.
	 */
	private static String KEY_CSTATUS="cStatus";
	private static String KEY_VIDEOSIZE="videoSize";
	private static String KEY_PROGRESSBAR_MAX="progressbarMax";
	private static String KEY_PROGRESSBAR_SIZE="progressbarSize";
	
	private static String KEY_DOWN_STATUS="downStatus";
	private static String KEY_USERID="userId";
	private static String KEY_EXPIRETIME="expireTime";
	private static String KEY_LASTLOCATION="lastLocation";
	
	/**
	 * A new helper is created on each openDataBase call.
	 */
	private DBOpenHelper mDbOpenHelper;
	/**
	 * Built over the writable connection in openDataBase. These are not set if opening falls back
	 * to the readable database.
	 */
	private DaoMaster mDaoMaster;
	private DaoSession mDaoSession;
	/**
	 * Every CRUD method uses this connection. It is null until openDataBase runs, so the methods
	 * that do not catch exceptions throw NullPointerException if called first.
	 */
	private SQLiteDatabase mDatabase;
	

	public DBDao(Context cx) {
		context = cx;
	}

	
	public void openDataBase(){
		// The helper compares 3 with the version stored in the file. An older file triggers
		// onUpgrade, which drops and recreates the table, so all stored downloads are lost.
		mDbOpenHelper = new DBOpenHelper(context, DB_NAME, null, 3);
		try {
			mDatabase = mDbOpenHelper.getWritableDatabase();
			// Turns off write-ahead logging on this connection, so writes go through SQLite's
			// rollback journal.
			mDatabase.disableWriteAheadLogging();//关闭预写日志
			// Once opened, SQLiteOpenHelper caches its connection, so DaoMaster works on the same
			// database object as mDatabase.
			mDaoMaster = new DaoMaster(mDbOpenHelper.getWritableDatabase());
			mDaoSession = mDaoMaster.newSession();
		} catch (SQLException e) {
			// If any step above throws SQLException (SQLiteException is a subclass), the code
			// falls back to a read-only connection, and the DaoMaster and DaoSession fields stay
			// unset.
			mDatabase = mDbOpenHelper.getReadableDatabase();
		}
		
	}
	 
	//关闭数据库
	public void closeDataBase(){
		// The null check makes this a no-op when openDataBase was never called.
		if(mDatabase!=null)
			mDatabase.close();
	}



	//插入数据
	public long insertData(DownloadingBean per){
	   // Copies every bean field except id into ContentValues. id is left out so AUTOINCREMENT
	   // assigns it.
	   ContentValues values = new ContentValues();
	   values.put(KEY_ORIGIN, per.getOrigin());
	   values.put(KEY_EXAMVIDEOID, per.getExamVideoId());
	   values.put(KEY_TITLE, per.getTitle());
	   values.put(KEY_VIDEOCOVER, per.getVideoCover());
	   values.put(KEY_NETWORKURL, per.getNetworkUrl());
	   values.put(KEY_LOCALURL, per.getLocalUrl());
	   values.put(KEY_DNAME, per.getdName());
	   values.put(KEY_DIRECTORYID, per.getDirectoryId());
	   values.put(KEY_TXVIDEOID, per.getTxVideoId());
	   values.put(KEY_TOTALNUMBER, per.getTotalNumber());
	   values.put(KEY_CSTATUS, per.getcStatus());
	   values.put(KEY_VIDEOSIZE, per.getVideoSize());
	   values.put(KEY_PROGRESSBAR_MAX, per.getProgressbarMax());
	   values.put(KEY_PROGRESSBAR_SIZE, per.getProgressbarSize());
	   values.put(KEY_DOWN_STATUS, per.getDownStatus());
	   values.put(KEY_USERID, per.getUserId());
	   values.put(KEY_EXPIRETIME, per.getExpireTime());
	   values.put(KEY_LASTLOCATION, per.getLastLocation());
	   
	   
	   // Returns the new row's id, or -1 when SQLiteDatabase.insert reports a failure.
	   return mDatabase.insert(TABLE_NAME, null, values);
	}
	
	//删除单个
	public long deleteData(long id){
		// The numeric id is concatenated directly into the WHERE clause. The result is the number
		// of rows removed, which is 0 or 1 because id is the primary key.
		return mDatabase.delete(TABLE_NAME, KEY_ID + "=" + id, null);
	}
	
	//根据dName删除
	public long deleteDataurl(String videotit){
		// Removes every row whose dName equals the argument, which may be several rows. The value
		// is bound as a parameter, and String.valueOf turns a null argument into the text "null".
		return mDatabase.delete(TABLE_NAME, KEY_DNAME + "=?" , new String[]{String.valueOf(videotit)});
	}
	
	//根据视频id删除
	public long deleteDataexamVideoId(String examVideoId){
		// Only examVideoId is filtered, so matching rows of every user and every status are
		// removed.
		return mDatabase.delete(TABLE_NAME, KEY_EXAMVIDEOID + "=?" , new String[]{String.valueOf(examVideoId)});
	}
	
	//删除全部
	public long deleteAllData(){
		// A null WHERE clause deletes all rows of all users and returns how many were deleted.
		return mDatabase.delete(TABLE_NAME, null, null);
	}

	//修改数据
	public long updateData(long id,DownloadingBean per){
	   // Overwrites every column except id with the bean's values, so a bean that carries only the
	   // changed fields would overwrite the rest. The row is chosen by the id argument, not by the
	   // bean's own id.
	   ContentValues values = new ContentValues();
	   values.put(KEY_ORIGIN, per.getOrigin());
	   values.put(KEY_EXAMVIDEOID, per.getExamVideoId());
	   values.put(KEY_TITLE, per.getTitle());
	   values.put(KEY_VIDEOCOVER, per.getVideoCover());
	   values.put(KEY_NETWORKURL, per.getNetworkUrl());
	   values.put(KEY_LOCALURL, per.getLocalUrl());
	   values.put(KEY_DNAME, per.getdName());
	   values.put(KEY_DIRECTORYID, per.getDirectoryId());
	   values.put(KEY_TXVIDEOID, per.getTxVideoId());
	   values.put(KEY_TOTALNUMBER, per.getTotalNumber());
	   values.put(KEY_CSTATUS, per.getcStatus());
	   values.put(KEY_VIDEOSIZE, per.getVideoSize());
	   values.put(KEY_PROGRESSBAR_MAX, per.getProgressbarMax());
	   values.put(KEY_PROGRESSBAR_SIZE, per.getProgressbarSize());
	   values.put(KEY_DOWN_STATUS, per.getDownStatus());
	   values.put(KEY_USERID, per.getUserId());
	   values.put(KEY_EXPIRETIME, per.getExpireTime());
	   values.put(KEY_LASTLOCATION, per.getLastLocation());
	   // Returns the number of updated rows, which is 0 when no row has that id.
	   return mDatabase.update(TABLE_NAME, values, KEY_ID + "=" + id, null);
	}

	//根据下载id查询数据list
	public List<DownloadingBean> queryDatanetworkUrl(String userid,int downloadId,long cStatus){
		// Filters by user, row id and cStatus. For example, userid "u1", downloadId 5 and cStatus
		// 2 give the selection userId=? and id=5 and cStatus=2, with "u1" bound. Returns null, not
		// an empty list, when nothing matches.
		return convertUtil(mDatabase.query(TABLE_NAME, 
				new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
				KEY_TXVIDEOID,KEY_TOTALNUMBER
				,KEY_CSTATUS,KEY_VIDEOSIZE
				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
				,KEY_DOWN_STATUS
				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
				KEY_USERID+"=? and "+KEY_ID+"="+downloadId+" and "+KEY_CSTATUS+"="+cStatus, new String[]{String.valueOf(userid)}, null, null, null));
	}

	//根据下载id判断是否存在数据
	public boolean isDatanetworkUrl(String userid,int downloadId,long cStatus){	
		try{
			
	           // Uses the same selection as queryDatanetworkUrl, but only inspects the first row
	           // instead of converting the result.
	           Cursor cur = mDatabase.query(TABLE_NAME, 
	           		new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
	        				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
	        				KEY_TXVIDEOID,KEY_TOTALNUMBER
	        				,KEY_CSTATUS,KEY_VIDEOSIZE
	        				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
	        				,KEY_DOWN_STATUS
	        				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
			KEY_USERID+"=? and "+KEY_ID+"="+downloadId+" and "+KEY_CSTATUS+"="+cStatus
	        		, new String[]{String.valueOf(userid)}, null, null, null);
	           int count = 0;
	 
	           try {
	           if (cur.moveToFirst()) {
	        	   // Column 0 of the projection is id, so count gets the first matching row's id,
	        	   // not a row count. SQLite assigns AUTOINCREMENT ids from 1 upward, so any match
	        	   // makes count positive.
	        	   count = cur.getInt(0);
	           }
	           } finally {
	               // Closed in finally so the cursor is released even when reading column 0
	               // throws.
	               cur.close();
	           }
	           if (count > 0)
	               return true;
	           
	       }catch(Exception e){
	           // Any failure, including a NullPointerException before openDataBase, is logged
	           // under the tag "db" and reported as false.
	           Log.e("db", "", e);
	          
	       }
	       // Reached when nothing matched, when the first id was not positive, or after a caught
	       // exception.
	       return false;
	}
	
	
	
	//根据条件查询所有数据list(未知id)
	public List<DownloadingBean> queryDatadirectoryId(String userid,int directoryId,long cStatus){
		// directoryId and cStatus are concatenated in as literals, while userid is bound as a
		// parameter.
		return convertUtil(mDatabase.query(TABLE_NAME, 
				new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
				KEY_TXVIDEOID,KEY_TOTALNUMBER
				,KEY_CSTATUS,KEY_VIDEOSIZE
				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
				,KEY_DOWN_STATUS
				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
				KEY_USERID+"=? and "+KEY_DIRECTORYID+"="+directoryId+" and "+KEY_CSTATUS+"="+cStatus, new String[]{String.valueOf(userid)}, null, null, null));
	}
	
	//根据条件判断是否存在数据(未知id)
	public boolean isDatadirectoryId(String userid,int directoryId,long cStatus){	
		try{
			
	           // Uses the same filter as queryDatadirectoryId and follows the same first-id check
	           // as isDatanetworkUrl.
	           Cursor cur = mDatabase.query(TABLE_NAME, 
	           		new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
	        				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
	        				KEY_TXVIDEOID,KEY_TOTALNUMBER
	        				,KEY_CSTATUS,KEY_VIDEOSIZE
	        				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
	        				,KEY_DOWN_STATUS
	        				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
			KEY_USERID+"=? and "+KEY_DIRECTORYID+"="+directoryId+" and "+KEY_CSTATUS+"="+cStatus
	        		, new String[]{String.valueOf(userid)}, null, null, null);
	           int count = 0;
	 
	           try {
	           if (cur.moveToFirst()) {
	        	   count = cur.getInt(0);
	           }
	           } finally {
	               cur.close();
	           }
	           if (count > 0)
	               return true;
	           
	       }catch(Exception e){
	           Log.e("db", "", e);
	          
	       }
	       return false;
	}
	
	//根据条件查询所有数据list(未知id)
	public List<DownloadingBean> queryDataexamVideoId(String userid,String examVideoId,long cStatus){
		// Both userid and examVideoId are bound parameters here; only cStatus is concatenated in.
		return convertUtil(mDatabase.query(TABLE_NAME, 
				new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
				KEY_TXVIDEOID,KEY_TOTALNUMBER
				,KEY_CSTATUS,KEY_VIDEOSIZE
				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
				,KEY_DOWN_STATUS
				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
				KEY_USERID+"=? and "+KEY_EXAMVIDEOID+"=? and "+KEY_CSTATUS+"="+cStatus, new String[]{String.valueOf(userid), String.valueOf(examVideoId)}, null, null, null));

	}
			
	//根据条件判断是否存在数据(未知id)
	public boolean isDataExistVideoId(String userid,String examVideoId,long cStatus){		
		try{		
	           // Uses the same filter as queryDataexamVideoId. true means at least one row for
	           // that user, video and status exists.
	           Cursor cur = mDatabase.query(TABLE_NAME, 
	           		new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
	        				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
	        				KEY_TXVIDEOID,KEY_TOTALNUMBER
	        				,KEY_CSTATUS,KEY_VIDEOSIZE
	        				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
	        				,KEY_DOWN_STATUS
	        				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
			KEY_USERID+"=? and "+KEY_EXAMVIDEOID+"=? and "+KEY_CSTATUS+"="+cStatus
	        		, new String[]{String.valueOf(userid), String.valueOf(examVideoId)}, null, null, null);
	           int count = 0;
	 
	           try {
	           if (cur.moveToFirst()) {
	        	   count = cur.getInt(0);
	           }
	           } finally {
	               cur.close();
	           }
	           if (count > 0)
	               return true;
	           
	       }catch(Exception e){
	           Log.e("db", "", e);
	          
	       }
	       return false;
	}

	//根据条件查询所有数据list(未知id,downStatus)
	public List<DownloadingBean> queryDownStatus(String userid,long cStatus,int downStatus){
		// Unlike the other list queries, this one checks the result itself before calling
		// convertUtil.
		Cursor mCursor = mDatabase.query(TABLE_NAME, 
				new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
				KEY_TXVIDEOID,KEY_TOTALNUMBER
				,KEY_CSTATUS,KEY_VIDEOSIZE
				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
				,KEY_DOWN_STATUS
				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
				KEY_USERID+"=? and "+KEY_DOWN_STATUS+"="+downStatus+" and "+KEY_CSTATUS+"="+cStatus, new String[]{String.valueOf(userid)}, null, null, null);
		// An empty result closes the cursor here and returns null, so convertUtil is never
		// reached.
		if (mCursor.getCount() == 0) {
			mCursor.close();
			return null;
		}
		
		// 需要将mCursor移动到第一条记录去
		if (!mCursor.moveToFirst())
			return null;
		// convertUtil repeats the count and moveToFirst checks and closes the cursor when it
		// finishes.
		return convertUtil(mCursor);
	}
			
	//根据条件判断是否存在数据(未知id)
	public boolean isDataExistDownStatus(String userid,long cStatus,int downStatus){		
		try{		
	           Cursor cur = mDatabase.query(TABLE_NAME, 
	           		new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
	        				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
	        				KEY_TXVIDEOID,KEY_TOTALNUMBER
	        				,KEY_CSTATUS,KEY_VIDEOSIZE
	        				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
	        				,KEY_DOWN_STATUS
	        				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
			KEY_USERID+"=? and "+KEY_DOWN_STATUS+"="+downStatus+" and "+KEY_CSTATUS+"="+cStatus
	        		, new String[]{String.valueOf(userid)}, null, null, null);
	           int count = 0;
	 
	           try {
	           if (cur.moveToFirst()) {
	        	   count = cur.getInt(0);
	           }
	           } finally {
	               cur.close();
	           }
	           if (count > 0)
	               return true;
	           
	       }catch(Exception e){
	           Log.e("db", "", e);
	          
	       }
	       return false;
	}
	
	
	//根据条件查询所有数据list(未知id)
	public List<DownloadingBean> queryDataStatus(String userid,long cStatus){
		// Returns all of the user's rows with the given cStatus, whatever their downStatus; null
		// when there are none.
		Cursor mCursor = mDatabase.query(TABLE_NAME, 
				new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
				KEY_TXVIDEOID,KEY_TOTALNUMBER
				,KEY_CSTATUS,KEY_VIDEOSIZE
				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
				,KEY_DOWN_STATUS
				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
				KEY_USERID+"=? and "+KEY_CSTATUS+"="+cStatus, new String[]{String.valueOf(userid)}, null, null, null);
		if (mCursor.getCount() == 0) {
			mCursor.close();
			return null;
		}
		
		// 需要将mCursor移动到第一条记录去
		if (!mCursor.moveToFirst())
			return null;
		return convertUtil(mCursor);
	}

	//根据条件判断是否存在数据(未知id)
	public boolean isDataExist(String userid,long cStatus){		
		try{		
	           // Same filter as queryDataStatus, answered with the first-id check.
	           Cursor cur = mDatabase.query(TABLE_NAME, 
	           		new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
	        				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
	        				KEY_TXVIDEOID,KEY_TOTALNUMBER
	        				,KEY_CSTATUS,KEY_VIDEOSIZE
	        				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
	        				,KEY_DOWN_STATUS
	        				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
			KEY_USERID+"=? and "+KEY_CSTATUS+"="+cStatus
	        		, new String[]{String.valueOf(userid)}, null, null, null);
	           int count = 0;
	 
	           try {
	           if (cur.moveToFirst()) {
	        	   count = cur.getInt(0);
	           }
	           } finally {
	               cur.close();
	           }
	           if (count > 0)
	               return true;
	           
	       }catch(Exception e){
	           Log.e("db", "", e);
	          
	       }
	       return false;
	}


	//根据userId查询所有数据list
	public List<DownloadingBean> queryDataList(String userid){
		// Returns all of the user's rows regardless of status; convertUtil gives null when the
		// user has none.
		return convertUtil(mDatabase.query(TABLE_NAME, 
				new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
				KEY_TXVIDEOID,KEY_TOTALNUMBER
				,KEY_CSTATUS,KEY_VIDEOSIZE
				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
				,KEY_DOWN_STATUS
				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
				KEY_USERID+"=?",new String[]{String.valueOf(userid)}, null, null, null));
	}
	
	//根据userId判断是否存在数据
	public boolean isDataExistAll(String userid){		
		try{		
	           // Filters on userId only, so any stored row for the user makes this true.
	           Cursor cur = mDatabase.query(TABLE_NAME, 
	           		new String[] { KEY_ID,KEY_ORIGIN,KEY_EXAMVIDEOID,KEY_TITLE,
	        				KEY_VIDEOCOVER,KEY_NETWORKURL,KEY_LOCALURL,KEY_DNAME,KEY_DIRECTORYID,
	        				KEY_TXVIDEOID,KEY_TOTALNUMBER
	        				,KEY_CSTATUS,KEY_VIDEOSIZE
	        				,KEY_PROGRESSBAR_MAX,KEY_PROGRESSBAR_SIZE
	        				,KEY_DOWN_STATUS
	        				,KEY_USERID,KEY_EXPIRETIME,KEY_LASTLOCATION},
			KEY_USERID+"=?"
	        		, new String[]{String.valueOf(userid)}, null, null, null);
	           int count = 0;
	 
	           try {
	           if (cur.moveToFirst()) {
	        	   count = cur.getInt(0);
	           }
	           } finally {
	               cur.close();
	           }
	           if (count > 0)
	               return true;
	           
	       }catch(Exception e){
	           Log.e("db", "", e);
	          
	       }
	       return false;
	}
	
	
	
	
	//公共方法
	private List<DownloadingBean> convertUtil(Cursor mCursor){
		try {
		// The count sets how many times the loop reads and advances, which keeps it from reading
		// past the last row.
		int resultCounts = mCursor.getCount();
		// An empty result gives null instead of an empty list, and the finally block still closes
		// the cursor on this path.
		if (resultCounts == 0 || !mCursor.moveToFirst()) {
			return null;
		}
		// Rows are added in cursor order; no ORDER BY is given, so the order is whatever SQLite
		// returns.
		List<DownloadingBean> result = new ArrayList<DownloadingBean>();

		for (int i = 0; i < resultCounts; i++) {

			DownloadingBean per = new DownloadingBean();
			
			// id is read by position because it is first in every projection this class builds.
			// The other columns are looked up by name, so their order in the projection does not
			// matter.
			per.id = mCursor.getInt(0);
			per.origin = mCursor.getString(mCursor.getColumnIndex(KEY_ORIGIN));
			per.examVideoId = mCursor.getString(mCursor.getColumnIndex(KEY_EXAMVIDEOID));
			per.title = mCursor.getString(mCursor.getColumnIndex(KEY_TITLE));
			per.videoCover = mCursor.getString(mCursor.getColumnIndex(KEY_VIDEOCOVER));
			per.networkUrl = mCursor.getString(mCursor.getColumnIndex(KEY_NETWORKURL));
			per.localUrl = mCursor.getString(mCursor.getColumnIndex(KEY_LOCALURL));
			per.dName = mCursor.getString(mCursor.getColumnIndex(KEY_DNAME));
			per.directoryId = mCursor.getInt(mCursor.getColumnIndex(KEY_DIRECTORYID));
			per.txVideoId = mCursor.getString(mCursor.getColumnIndex(KEY_TXVIDEOID));
			per.totalNumber = mCursor.getInt(mCursor.getColumnIndex(KEY_TOTALNUMBER));
			per.cStatus = mCursor.getInt(mCursor.getColumnIndex(KEY_CSTATUS));
			per.videoSize = mCursor.getString(mCursor.getColumnIndex(KEY_VIDEOSIZE));
			per.progressbarMax = mCursor.getInt(mCursor.getColumnIndex(KEY_PROGRESSBAR_MAX));
			per.progressbarSize = mCursor.getInt(mCursor.getColumnIndex(KEY_PROGRESSBAR_SIZE));
			per.downStatus = mCursor.getInt(mCursor.getColumnIndex(KEY_DOWN_STATUS));
			per.userId = mCursor.getString(mCursor.getColumnIndex(KEY_USERID));
			per.expireTime = mCursor.getString(mCursor.getColumnIndex(KEY_EXPIRETIME));
			per.lastLocation = mCursor.getString(mCursor.getColumnIndex(KEY_LASTLOCATION));
			result.add(per);
			// Advances after each bean. After the last row the cursor sits past the end, but the
			// loop bound stops any further read.
			mCursor.moveToNext();
		}
		return result;
		} finally {
			// Closes the cursor on every path, so callers must not use a cursor after passing it
			// in.
			mCursor.close();
		}
		
	}

	//download_info表初始化（创建、更新）
	private static class DBOpenHelper extends SQLiteOpenHelper {
		
		/**
		 * Passes the name and version to SQLiteOpenHelper, which calls onCreate for a new file and
		 * onUpgrade when the stored version is lower.
		 */
		public DBOpenHelper(Context context, String name,SQLiteDatabase.CursorFactory factory, int version) {   
			super(context, name, factory, version);	
		}
		
		/**
		 * Creates the table with id as the AUTOINCREMENT primary key, integer columns for counters
		 * and statuses, and text for everything else. "if not exists" makes a repeated call leave
		 * an existing table untouched.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			//创建表
			db.execSQL("create table if not exists " + TABLE_NAME + " ("
					+ KEY_ID + " integer primary key autoincrement, " + KEY_ORIGIN + " text, " + KEY_EXAMVIDEOID
					+ " text, " + KEY_TITLE + " text , " + KEY_VIDEOCOVER + " text, " + KEY_NETWORKURL+ " text, " 
					+ KEY_LOCALURL +" text, " + KEY_DNAME + " text, " + KEY_DIRECTORYID + " integer, "   
					+KEY_TXVIDEOID + " text, " +KEY_TOTALNUMBER+" integer, "
					+ KEY_CSTATUS + " integer, " + KEY_VIDEOSIZE + " text, " 
					+ KEY_PROGRESSBAR_MAX + " integer, " + KEY_PROGRESSBAR_SIZE + " integer, " + KEY_DOWN_STATUS + " integer, "
					+ KEY_USERID + " text , "+ KEY_EXPIRETIME + " text, " + KEY_LASTLOCATION + " text );");
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any version increase drops the table and all its rows before rebuilding it, so
			// stored download records do not survive an upgrade.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			// Rebuilds through onCreate, so new and upgraded files end up with the same columns.
			onCreate(db);		
		}

	}
}
