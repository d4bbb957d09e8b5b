/*
 * Reads catalog entries from two local tables, activity_catelog and t_catelog, into CatelogInfo
 * lists sorted by sortOrder descending. Both methods map the same column positions, wrap any
 * failure in DatabaseException and close the database when they finish.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.database.Cursor;

import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.yourmart.database.column.CatalogColumns;
import cn.zenteria.mobile.yourmart.remote.response.entity.CatelogInfo;

import java.util.ArrayList;
import java.util.List;

public final class CatelogRepository extends BaseRepository{

	public CatelogRepository(Context context) {
		super(context);
	}

	public final List<CatelogInfo> getActivityCatelogs() throws DatabaseException{
		try{
			// A null selection returns every row, and sortOrder DESC puts the highest sort value
			// first.
			Cursor cursor = database.query("activity_catelog", CatalogColumns.COLUMNS, null, null, "sortOrder DESC");
			List<CatelogInfo> catelogs = new ArrayList<CatelogInfo>();
			if(cursor == null||cursor.getCount()==0){
				cursor.close();
			}else{
				while(cursor.moveToNext()){
					CatelogInfo item = new CatelogInfo();
						
					// Positions 0, 1, 4, 5 and 7 follow the order of CatalogColumns.COLUMNS, so
					// reordering that array changes which fields are read.
					item.set_id(cursor.getLong(0));
					item.setId(cursor.getString(1));
					item.setName(cursor.getString(4));
					item.setCkey(cursor.getString(5));
					item.setOrderNumber(cursor.getInt(7));
					catelogs.add(item);
				}
				cursor.close();
			}
			return catelogs;
		}catch(Exception e){
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		}finally{
			database.close();
		}
	}
	
	public final List<CatelogInfo> getCatelogs()throws DatabaseException {
		try{
			// Uses the same mapping as getActivityCatelogs but reads t_catelog. An empty table
			// yields an empty list, not an exception.
			Cursor cursor = database.query("t_catelog", CatalogColumns.COLUMNS, null, null, "sortOrder DESC");
			List<CatelogInfo> catelogs = new ArrayList<CatelogInfo>();
			
			if(cursor == null||cursor.getCount()==0){
				cursor.close();
			}else{
				while(cursor.moveToNext()){
					CatelogInfo item = new CatelogInfo();
						
					item.set_id(cursor.getLong(0));
					item.setId(cursor.getString(1));
					item.setName(cursor.getString(4));
					item.setCkey(cursor.getString(5));
					item.setOrderNumber(cursor.getInt(7));
					catelogs.add(item);
				}
				cursor.close();
			}
			return catelogs;
		}catch(Exception e){
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		}finally{
			database.close();
		}
	}
}
