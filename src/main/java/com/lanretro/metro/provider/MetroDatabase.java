package com.lanretro.metro.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.lanretro.metro.managers.LogManager;

/**
 * Facade to handle all read/write operations to the database. A single instance is shared by all the classes
 * that need to interact with database
 * 
 */
public final class MetroDatabase extends SQLiteOpenHelper {

	//Database Name
	private static final String DATABASE_NAME = "metrodb";

	//Database instance
	private static MetroDatabase instance = null;

	/**
	 * Set by the constructor to the app's data directory plus "/databases/"; stays empty until the
	 * first instance is built.
	 */
	private static String databasePath = "";

	/**
	 * Null until open() runs; the update, delete, insert, query and bulk methods all use it, so
	 * open() must be called first.
	 */
	private SQLiteDatabase database;

	private final Context context;

	/**
	 * Private constructor. Facade instances a constructed using this constructor
	 *
	 * @param context
	 */
	private MetroDatabase(Context context) {
		// The schema version equals the number of patches. With 14 patches the version is 14;
		// appending a 15th makes it 15, and onUpgrade then runs only patches[14].
		super(context, DATABASE_NAME, null, SchemaPatches.patches.length);
		this.context = context;

		databasePath = context.getApplicationInfo().dataDir + "/databases/";
	}

	/**
	 * Returns the single instance of this facade
	 *
	 * @param ctx
	 * The current application context. Can be null if an instance of this class has
	 * already been called using this method.
	 * @return Singleton instance to this facade
	 */
	public static synchronized MetroDatabase getInstance(Context ctx) {
		// Only the first call's context is kept. Later calls ignore ctx, which is why it may be
		// null once the instance exists, unless it belongs to another application object (a host
		// that starts the app again in the same process): that one gets its own database.
		if (instance == null || (ctx != null
				&& ctx.getApplicationContext() != instance.context.getApplicationContext())) {
			instance = new MetroDatabase(ctx);
		}

		return instance;
	}

	/**
	 * Creates one content table per account, named by id: id 42 gives cloudcontent_42. IF NOT
	 * EXISTS makes repeated calls harmless. Failures are logged, not thrown, so the caller's
	 * update or insert still returns its count or row id.
	 */
	private void createCloudContentTable(long id) {

		try {
			String cloudContentTableCreateSql = String.format(
					"CREATE TABLE IF NOT EXISTS cloudcontent_%s (_id long PRIMARY KEY ,service_id long,cloud_revision long,"
							+ "local_revision long NOT NULL DEFAULT 0,thumbnail_revision long NOT NULL DEFAULT 0,type TEXT,category TEXT,"
							+ "parent_serviceitem_id long,name TEXT,size long,deleted bool DEFAULT 0,child_item_count long,change_type TEXT,"
							+ "changed_at long,shared_item_id long,shared_item_permissions long,path TEXT,path_hash TEXT,file_state TEXT,"
							+ "hash_type TEXT,hash TEXT,mime_type TEXT,created_at long,updated_at long, os_created_at long,os_updated_at long, shared bool, "
							+ "downloaded_path TEXT,local_file_hash TEXT,pin_status bool, operation_status TEXT, download_progress integer, favorite bool DEFAULT 0,"
							+ " category_id integer, apply_patch bool, share_id long DEFAULT 0 );", id);

			database.execSQL(cloudContentTableCreateSql);
			LogManager.logInfo("Cloud Content Table create for Service ID ::" + id);

		} catch (SQLException e) {
			LogManager.logError("Failed to created Cloud Content Table for Service ID ::" + id + "::Reason::" + e.getMessage());
		}

	}

	/**
	 * Update records in a table with values contained in a content values.
	 *
	 * @param table
	 * Name of table to be updated
	 * @param cv
	 * Values that needs to be updated across all records of a table
	 * @param whereClause
	 * The optional WHERE clause to apply when updating. Passing null will update all rows.
	 * @param whereArgs
	 * You may include ?s in the where clause, which will be replaced by the values from whereArgs
	 * @return the number of rows affected, -1 in case of an error
	 */
	public final int update(String table, ContentValues cv, String whereClause,
			String[] whereArgs) {

		// Stays -1 when the update throws SQLiteException.
		int count = -1;

		try {
			count = database.update(table, cv, whereClause, whereArgs);

			// An update of userinfo that carries both a token and an _id makes sure that account's
			// content table exists. An update matched only by whereClause, with no _id in cv,
			// creates no table.
			if(TextUtils.equals(table, "userinfo") && cv.get("token") != null && cv.get("_id") != null) {
				createCloudContentTable(cv.getAsLong("_id"));
			}

		} catch(SQLiteException sqex) {

		}

		return count;
	}

	/**
	 * Delete records from a table based on certain restrictions
	 *
	 * @param table
	 * Name of table from which records needs to be deleted
	 * @param whereClause
	 * The optional WHERE clause to apply when deleting. Passing null will delete all rows.
	 * @param whereArgs
	 * You may include ?s in the where clause, which will be replaced by the values from whereArgs
	 * @return the number of rows deleted, -1 in case of an error
	 */
	public final int delete(String table, String whereClause, String[] whereArgs) {
		int count = -1;

		try {
			count = database.delete(table, whereClause, whereArgs);
		} catch (SQLiteException sqex) {
		}

		return count;
	}

	/**
	 * A method to insert records into the database
	 * @param table
	 * Name of table to which records needs to be inserted
	 * @param cv
	 * Column-Value pairs that needs to be inserted
	 * @return
	 * the row ID of the newly inserted row, -1 in case of an error
	 */
	public final long insert(String table, ContentValues cv) {
		long rowid = -1;

		try {
			// insertOrThrow raises on failure, and the catch below leaves rowid at -1. The
			// table-creation step is then skipped.
			rowid = database.insertOrThrow(table, null, cv);

			if(TextUtils.equals(table, "userinfo") && cv.get("token") != null) {
				// A token that prints as an empty string counts as logged out, so no content table
				// is created for it.
				if(!TextUtils.isEmpty(String.valueOf(cv.get("token")))) {
					createCloudContentTable(cv.getAsLong("_id"));
				}

			}
		} catch (SQLiteException sqex) {

		}

		return rowid;
	}

	/**
	 * Bulk insert into Cloud content tables
	 */
	public final long bulkInsertCloudContents(String table, ContentValues[] cvArray) {
		// Column indices are looked up once, before the loop, and reused for every row. Exceptions
		// are not caught here: they propagate after the finally block rolls back the whole batch.
		DatabaseUtils.InsertHelper ih = new DatabaseUtils.InsertHelper(database, table);

		final int _ID = ih.getColumnIndex("_id");
		final int NAME = ih.getColumnIndex("name");
		final int SERVICE_ID = ih.getColumnIndex("service_id");

		final int CLOUDREVISION = ih.getColumnIndex("cloud_revision");
		final int TYPE = ih.getColumnIndex("type");
		final int CATEGORY = ih.getColumnIndex("category");
		final int PARENT_SERVICE_ITEM_ID = ih.getColumnIndex("parent_serviceitem_id");
		final int SIZE = ih.getColumnIndex("size");
		final int DELETED = ih.getColumnIndex("deleted");

		final int CHILDITEMCOUNT = ih.getColumnIndex("child_item_count");
		final int CHANGETYPE = ih.getColumnIndex("change_type");

		final int CHANGEDAT = ih.getColumnIndex("changed_at");
		final int SHARED_ITEM_ID = ih.getColumnIndex("shared_item_id");

		final int SHARED_ITEM_PERMISSIONS = ih.getColumnIndex("shared_item_permissions");
		final int PATH = ih.getColumnIndex("path");
		final int FILE_STATE = ih.getColumnIndex("file_state");

		final int HASH_TYPE = ih.getColumnIndex("hash_type");
		final int HASH = ih.getColumnIndex("hash");

		final int MIME_TYPE = ih.getColumnIndex("mime_type");
		final int CREATED_AT = ih.getColumnIndex("created_at");

		final int UPDATED_AT = ih.getColumnIndex("updated_at");
		final int OS_CREATED_AT = ih.getColumnIndex("os_created_at");
		final int OS_UPDATED_AT = ih.getColumnIndex("os_updated_at");

		final int SHARED = ih.getColumnIndex("shared");
		
		final int FAVORITE = ih.getColumnIndex("favorite");
		final int CATEGORY_ID = ih.getColumnIndex("category_id");
		final int SHARE_ID = ih.getColumnIndex("share_id");
		
		try {
			database.beginTransaction();

			for (ContentValues cv : cvArray) {
				// Each row is written as INSERT OR REPLACE, so a row with an existing _id
				// overwrites the stored one.
				ih.prepareForReplace();
				// Each cast requires the value to be stored with exactly that boxed type, or a
				// ClassCastException aborts the batch. For example, cloud_revision must be an
				// Integer, not a Long.
				ih.bind(_ID, (Long)cv.get("_id"));
				ih.bind(NAME, (String)cv.get("name"));
				ih.bind(SERVICE_ID, (Long)cv.get("service_id"));
				ih.bind(CLOUDREVISION, (Integer)cv.get("cloud_revision"));
				ih.bind(TYPE, (String)cv.get("type"));
				ih.bind(CATEGORY, (String)cv.get("category"));
				ih.bind(PARENT_SERVICE_ITEM_ID, (Long)cv.get("parent_serviceitem_id"));
				ih.bind(SIZE, (Long)cv.get("size"));

				ih.bind(DELETED, (Boolean)cv.get("deleted"));
				ih.bind(CHILDITEMCOUNT, (Integer)cv.get("child_item_count"));

				ih.bind(CHANGETYPE, (String)cv.get("change_type"));
				ih.bind(CHANGEDAT, (Long)cv.get("changed_at"));

				ih.bind(SHARED_ITEM_ID, (String)cv.get("shared_item_id"));
				ih.bind(SHARED_ITEM_PERMISSIONS, (Integer)cv.get("shared_item_permissions"));
				ih.bind(PATH, (String)cv.get("path"));

				ih.bind(FILE_STATE, (String)cv.get("file_state"));
				ih.bind(HASH_TYPE, (String)cv.get("hash_type"));
				ih.bind(HASH, (String)cv.get("hash"));

				ih.bind(MIME_TYPE, (String)cv.get("mime_type"));
				ih.bind(CREATED_AT, (Long)cv.get("created_at"));
				ih.bind(UPDATED_AT, (Long)cv.get("updated_at"));

				ih.bind(OS_CREATED_AT, (Long)cv.get("os_created_at"));
				ih.bind(OS_UPDATED_AT, (Long)cv.get("os_updated_at"));
				// These four columns are bound only when the key is present, so callers may leave
				// them out.
				if(cv.containsKey("share_id")) {
					ih.bind(SHARE_ID, (Long)cv.get("share_id"));
				}
				if(cv.containsKey("shared")) {
					ih.bind(SHARED, (Boolean)cv.get("shared"));
				}
				if(cv.containsKey("favorite")) {
					ih.bind(FAVORITE, (Boolean)cv.get("favorite"));
				}
				if(cv.containsKey("category_id")) {
					// getAsInteger converts the value, unlike the casts above, so category_id may
					// arrive as any number or a numeric string.
					ih.bind(CATEGORY_ID, cv.getAsInteger("category_id"));
				}
				
				ih.execute();
				// Empties the caller's ContentValues, so the array cannot be reused after this
				// call.
				cv.clear(); //Clean up after this iteration
			}
			// Reached only if every row executed. Otherwise endTransaction rolls back all rows of
			// the batch.
			database.setTransactionSuccessful();
		} finally {
			ih.close();
			database.endTransaction();
			
		}
		
		// Always 0, whether 1 or 1000 rows were written; it is not a row count.
		return 0;
	}

	/**
	 * Query the database to get certain records
	 *
	 * @param table
	 * Name of table from which records needs to be fetched
	 * @param columns
	 * A list of columns to be fetched. Passing null will return all columns.
	 * @param selection
	 * A filter declaring which row to return, formatted as an SQL WHERE clause (excluding the WHERE itself)
	 * @param selectionArgs
	 * You may include ?s in the where clause, which will be replaced by the values from whereArgs
	 * @param groupBy
	 * A filter declaring how to group rows, formatted as an SQL GROUP BY clause (excluding the GROUP BY itself).
	 * Passing null will cause the rows to not be grouped.
	 * @param orderBy
	 * How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself). Passing null will
	 * use the default sort order, which may be unordered.
	 * @return
	 * A cursor containing all the rows returned from this query
	 */
	public final Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String orderBy) {

		// Stays null when the query throws SQLiteException or IllegalArgumentException, so callers
		// must check for null.
		Cursor c = null;

		try {
			c = database.query(table, columns, selection, selectionArgs, groupBy,
					null, orderBy);

		} catch (SQLiteException sqlex){

		} catch(IllegalArgumentException iae) {

		}

		return c;
	}

	/**
	 * Opens the database for read/write purpose
	 */
	public final void open() {
		// The first call may run onCreate or onUpgrade before returning.
		database = this.getWritableDatabase();
	}

	/**
	 * Bulk insert into upload/media history tables
	 */
	public final long bulkInsertHistory(String table, ContentValues[] cvArray) {
		// INSERT OR REPLACE overrides a table's own conflict clause. On mediahistory, a duplicate
		// (service_id, name, folderpath) therefore replaces the existing row instead of being
		// ignored.
		DatabaseUtils.InsertHelper ih = new DatabaseUtils.InsertHelper(database, table);

		final int NAME = ih.getColumnIndex("name");
		final int FOLDERPATH = ih.getColumnIndex("folderpath");
		final int FOLDERID = ih.getColumnIndex("folderid");

		final int SIZE = ih.getColumnIndex("size");
		final int MIMETYPE = ih.getColumnIndex("mimetype");

		final int STATUS = ih.getColumnIndex("status");
		final int DOWNLOADED_SIZE = ih.getColumnIndex("downloaded_size");
		final int ACTIVE = ih.getColumnIndex("active");
		final int SERVICE_ID = ih.getColumnIndex("service_id");
		final int DEVICE_ID = ih.getColumnIndex("device_id");
		final int DEVICE_NAME = ih.getColumnIndex("device_name");
		final int MEDIA_FILE_DATE = ih.getColumnIndex("media_file_date");
		final int RETRY_COUNT = ih.getColumnIndex("retry_count");

		try {
			database.beginTransaction();

			for (ContentValues cv : cvArray) {
				ih.prepareForReplace();
				ih.bind(NAME, (String)cv.get("name"));
				ih.bind(FOLDERPATH, (String)cv.get("folderpath"));
				ih.bind(FOLDERID, (String)cv.get("folderid"));
				ih.bind(SIZE, (String)cv.get("size"));
				ih.bind(MIMETYPE, (String)cv.get("mimetype"));
				ih.bind(STATUS, (Integer)cv.get("status"));
				ih.bind(DOWNLOADED_SIZE, (String)cv.get("downloaded_size"));
				ih.bind(ACTIVE, (Integer)cv.get("active"));
				ih.bind(SERVICE_ID, (Long)cv.get("service_id"));
				ih.bind(DEVICE_ID, (String)cv.get("device_id"));
				ih.bind(DEVICE_NAME, (String)cv.get("device_name"));
				ih.bind(MEDIA_FILE_DATE, (String)cv.get("media_file_date"));
				ih.bind(RETRY_COUNT, (Integer)cv.get("retry_count"));
				ih.execute();
				cv.clear(); //Clean up after this iteration
			}
			database.setTransactionSuccessful();
		} finally {
			ih.close();
			database.endTransaction();
			
		}
		
		return 0;
	}

	/**
	 * Close the database handler
	 */
	@Override
	public final synchronized void close() {
		// database is still null if open() was never called.
		if (database != null) {
			database.close();
		}
		super.close();
	}

	/* (non-Javadoc)
	 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Only runs on a fresh install, where onUpgrade does not. Each table here must therefore
		// already hold every column the patches add. Per-account cloudcontent tables are created
		// later, by insert and update.
		db.execSQL("CREATE TABLE IF NOT EXISTS userinfo (_id long primary key,email TEXT not null,mexico_account_name TEXT not null,mexico_account_id long,service_type TEXT,role TEXT,stats_updatedat long default 0,token TEXT,llt TEXT,guid TEXT,guid_name TEXT,ext_sharing bool,pvt_sharing bool,expired bool,passcode bool,deleted bool,no_caching bool,usage_data TEXT,active bool,use_inactivity_timeout bool,android_sync_disabled bool,inactivity_timeout bool,desktop_sync_disabled bool,use_team_member_domain bool,ios_pinning_disabled bool,team_member_domain TEXT,ios_sync_disabled bool,cachesize integer, userpasscode TEXT,userid long,firstname TEXT,lastname TEXT,pending bool,norton_account_id TEXT,user_name TEXT,zone_type TEXT,entitlement_state TEXT,auto_renew bool,source TEXT,account_state TEXT,total_storage long,isdefaultname bool,metro_pinning_disabled bool,metro_sync_disabled bool,only_share_within_team bool,isemailvalidated bool DEFAULT 1,camera_auto_sync bool DEFAULT 0 );");

		db.execSQL("CREATE TABLE IF NOT EXISTS uploadhistory (_id integer primary key autoincrement, service_id long,name text ,folderpath text not null, folderid text default '0',size text not null, mimetype text,status integer,active integer, upload_date date default CURRENT_DATE, downloaded_size text not null,error_status text,serviceitem_id long,retry_count integer default -1);");

		// Plain inserts of a duplicate (service_id, name, folderpath) are silently skipped.
		db.execSQL("CREATE TABLE IF NOT EXISTS mediahistory (_id integer primary key autoincrement, service_id long,name text ,folderpath text not null, folderid text default \"0\",size text not null, mimetype text,status integer,active integer, upload_date date default CURRENT_DATE,media_file_date date default CURRENT_DATE, downloaded_size text not null,error_status text,serviceitem_id long, device_id text, device_name text,retry_count integer default -1,UNIQUE(service_id, name, folderpath) ON CONFLICT IGNORE);");
	}

	/* (non-Javadoc)
	 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogManager.logInfo(this,"onUpgrade::DB Version :: oldVersion::"+ oldVersion+"::newVersion::"+newVersion);
        // The patch index is the version being left: upgrading from 3 to 5 applies patches[3] and
        // then patches[4].
        int version = oldVersion;
		
		while (version < newVersion){
			try{
				SchemaPatches.patches[version].apply(db);
			} catch (Exception e){
				LogManager.logError("Failed to apply schema for version " + version + "Exception : " + e.getMessage());
			}
			++version;
		}
	}
}
