/*
 * Keeps one Database per application context, each with its own DatabaseHelper, and wraps the
 * helper's writable SQLiteDatabase for querying, writing and counting. Several names lead to the
 * same call: getDb and getWritableDatabase to getDatabase, queryAll to query, and deleteAll to
 * clearTable.
 */
package cn.zenteria.mobile.yourmart.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import cn.zenteria.mobile.yourmart.database.helper.DatabaseHelper;

/**
 * Process-wide access to "yourmart.db". Every query, insert, update and delete runs on the one
 * SQLiteDatabase that getDatabase(), getDb() and getWritableDatabase() return, so a transaction
 * begun on that handle covers the writes made through this class.
 */
public final class Database {

	/**
	 * recordStatus of a synced row that is kept; any other value deletes the local row.
	 */
	public enum RecordStatus {
		EXIST
	}

	/**
	 * businessType of an activity.
	 */
	public enum BusinessType {
		MALL
	}

	/**
	 * Replaced, not shared, when getInstance sees a different application context.
	 */
	private static Database instance;

	private final Context context;

	private final DatabaseHelper helper;

	private Database(Context context) {
		this.context = context;
		this.helper = new DatabaseHelper(context);
	}

	/**
	 * Returns the instance of the running application; a new application (a new process or a
	 * new test) gets a new one.
	 */
	public static synchronized Database getInstance(Context context) {
		// Falls back to the given context when getApplicationContext() returns null. Contexts are
		// compared by identity, so only a different application object builds a new instance and
		// helper.
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.context != app) {
			instance = new Database(app);
		}
		return instance;
	}

	/**
	 * The shared handle; it is reopened when it was closed.
	 */
	public SQLiteDatabase getDatabase() {
		// The first call opens the file and runs the helper's creation or upgrade. Later calls
		// return the same open database.
		return helper.getWritableDatabase();
	}

	public SQLiteDatabase getDb() {
		return getDatabase();
	}

	public SQLiteDatabase getWritableDatabase() {
		return getDatabase();
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
		return query(table, columns, selection, selectionArgs, null);
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
		// groupBy and having are always null. The caller owns the returned Cursor and must close
		// it.
		return getDatabase().query(table, columns, selection, selectionArgs, null, null, orderBy);
	}

	public Cursor query(String table, String[] columns) {
		return query(table, columns, null, null, null);
	}

	public Cursor queryAll(String table, String[] columns) {
		return query(table, columns);
	}

	public long insert(String table, ContentValues values) {
		// Returns the new row id, or -1 when SQLite rejects the row.
		return getDatabase().insert(table, null, values);
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		return getDatabase().update(table, values, whereClause, whereArgs);
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		return getDatabase().delete(table, whereClause, whereArgs);
	}

	public void clearTable(String table) {
		// A null where clause deletes every row in the table.
		delete(table, null, null);
	}

	public void deleteAll(String table) {
		clearTable(table);
	}

	public int count(String table) {
		// queryNumEntries returns a long, which is narrowed to int here.
		return (int) DatabaseUtils.queryNumEntries(getDatabase(), table);
	}

	/**
	 * Repositories call this after each operation, from concurrent tasks that share the handle.
	 * Closing it here would break the queries and transactions still running on other threads,
	 * so the handle stays open for the life of the process.
	 */
	public void close() {
	}

}
