/*
 * Base class for the repositories. The constructor gives each subclass the Context, the shared
 * Database and a LocalDataStore. It also offers helpers that keep sync timestamps in t_update,
 * keyed by a DataSource name and an optional no. A null or empty no maps to a row whose no column
 * is null. saveUpdateTime keeps one row per key, getUpdateTime reads that row back, and clearData
 * deletes it.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn.DataSource;

import java.util.ArrayList;
import java.util.List;

public class BaseRepository {
	
	protected Context context;
	protected Database database;
	private LocalDataStore updateStore;
	public BaseRepository(Context context){
		this.context = context;
		database = Database.getInstance(this.context);
		updateStore = new LocalDataStore(this.context);
	}
	
	
	
	public final String getUpdateTime(DataSource source, String no){

		List<String> values = new ArrayList<String>();
		
		StringBuffer where = new StringBuffer("source").append(" = ? ");
		values.add(source.name());
		
		// Null and "" both select the row whose no is stored as null, which matches saveUpdateTime
		// leaving no out of the values for them.
		if(no != null && !no.equals("")){
			where.append(" and ").append("no").append(" = ? ");
			values.add(no);
		}else{
			where.append(" and ").append("no").append(" is null ");
		}	
		
		Cursor cursor = database.query("t_update", UpdateColumn.COLUMNS, where.toString(), values.toArray(new String[0]));
		
		String updateTime = null;
		// If several rows match, the last one the cursor returns wins. Index 3 is the fourth entry
		// of UpdateColumn.COLUMNS. No match yields null.
		if (cursor.moveToLast()) {
			updateTime = cursor.getString(3);
			cursor.close();
		}else{
			cursor.close();
		}
		
		return updateTime;
	}
	
	public final void saveUpdateTime(DataSource source, String no, String updateTime){
		
		ContentValues values = new ContentValues();
		if(no != null && !no.equals("")){
			values.put("no", no);
		}
		values.put("source", source.name());
		values.put("updateTime", updateTime);
		
	
		
		List<String> selectionArgs = new ArrayList<String>();
		StringBuffer selection = new StringBuffer("source").append(" = ? ");
		selectionArgs.add(source.name());
		
		if(no !=null && !no.equals("")){
			selection.append(" and ").append("no").append(" = ? ");
			selectionArgs.add(no);
		}else{
			selection.append(" and ").append("no").append(" is null ");
		}
		
		Cursor cursor =database.query("t_update", UpdateColumn.COLUMNS, selection.toString(), selectionArgs.toArray(new String[0]));
	
		// Uses the same where clause as getUpdateTime, so an existing key is updated in place
		// instead of gaining a second row.
		if (cursor.moveToLast()) {
			database.update("t_update", values, selection.toString(), selectionArgs.toArray(new String[0]));
		}else{
			database.insert("t_update", values);
		}
		cursor.close();
	}
	
	/**
	 * Forgets the sync time of source (of every no when no is null), so its next sync fetches
	 * everything, and empties table when one is given.
	 */
	public final void clearData(DataSource source, String no, String table){
		if(no != null && !no.equals("")){
			database.delete("t_update", "source = ? and no = ? ", new String[]{ source.name(), no });
		}else{
			database.delete("t_update", "source = ? ", new String[]{ source.name() });
		}
		if(table != null && !table.equals("")){
			database.clearTable(table);
		}
	}

}
