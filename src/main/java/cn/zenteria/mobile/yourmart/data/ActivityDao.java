/*
 * Keeps a local SQLite table of mall promotion activities in step with a remote server and reads
 * it back for display. syncActivities posts the mall id and the last stored update time, parses
 * the JSON list, and rewrites the matching rows inside one transaction. It then saves the server's
 * new update time, which the next sync sends back. queryActivities and getActivityInfo read rows
 * by column index and add a display range built from the date parts of startDate and endDate. Both
 * the table and the update-time store are reached through the inherited database handle.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.database.column.ActivityColumns;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class ActivityDao extends BaseRepository 
{
	public ActivityDao(Context context) 
	{
		super(context);
	}

	/**
	 * Returns the server's list, which may be null or empty. In that case nothing is written, no
	 * transaction starts and the stored update time stays as it was, so the next call sends the
	 * same lastestUpdateTime.
	 */
	@SuppressWarnings("unchecked")
	public final List<ActivityInfo> syncActivities(String mallId)
	{
		try
		{
			List<ActivityInfo> activities = null;
			
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			
			pairs.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			pairs.add(new BasicNameValuePair("mallId", mallId));
			
			String lastUpdateTime = super.getUpdateTime(
					UpdateColumn.DataSource.ACTIVITY, mallId);
			
			// No stored time means there has been no earlier successful sync for this mall, so the
			// request carries only clientSign and mallId.
			if(lastUpdateTime != null) 
			{
				pairs.add(new BasicNameValuePair("lastestUpdateTime", lastUpdateTime));
			}
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/findLastestMallActivitys.bdo", pairs);
			
			Log.i("打折促销", "json=" + json);
			Log.i("打折促销", "lastestUpdateTime=" + lastUpdateTime);
			Log.i("打折促销", "mallId=" + mallId);
			Log.i("打折促销", "mallId=" + mallId);
			
			// The parser receives the Type from ActivityListType, and its result needs an
			// unchecked cast to ListResponse, which the method's SuppressWarnings covers.
			ListResponse<ActivityInfo> listResponse = 
					(ListResponse<ActivityInfo>) ResponseParser.parse(json, new ActivityListType(this).getType());
			
			activities = listResponse.getItems();
			
			if(activities != null && !activities.isEmpty())
			{
				// Every delete, insert and update-time write below runs in one transaction. If
				// anything throws before setTransactionSuccessful, the finally block ends the
				// transaction unmarked and SQLite rolls all of it back.
				database.getDatabase().beginTransaction();
				
				for(ActivityInfo activity : activities)
				{
					// Delete-then-insert acts as an upsert keyed on no. The row for the id is
					// always removed and is added back only when the status is null or EXIST, so
					// any other status from the server removes the activity locally.
					database.delete("t_activity"
							, "no = ? "
							, new String[]{activity.getId()});
					
					if(activity.getRecordStatus() == null 
							|| activity.getRecordStatus().equals(Database.RecordStatus.EXIST.toString()))
					{
						ContentValues values = new ContentValues();
						values.put("no", activity.getId());
						values.put("businessObjectId", activity.getBusinessObjectId());
						values.put("businessObjectName", activity.getBusinessObjectName());
						values.put("businessType", activity.getBusinessType());
						values.put("description", activity.getDescription());
						values.put("imageUrl", activity.getImageUrl());
						values.put("name", activity.getName());
						values.put("startDate", activity.getStartDate());
						values.put("endDate", activity.getEndDate());
						values.put("activityType", activity.getActivityType());
						values.put("ownCode", activity.getOwnCode());
						values.put("brands", activity.getBrands());
						values.put("smallImageUrl", activity.getSmallImageUrl());
						values.put("address", activity.getAddress());
						values.put("showStartDate", activity.getShowStartDate());
						values.put("showEndDate", activity.getShowEndDate());
						values.put("gpsLatitude", activity.getGpsLatitude());
						values.put("gpsLongitude", activity.getGpsLongitude());
						
						database.insert("t_activity", values);
					}
				}
				
				/**********当前手机日期*/
		    	List<String> param = new ArrayList<String>(); 
		    	// Drops rows whose showEndDate is already past in local time. SQLite compares
		    	// these values as text, so this is correct only while stored dates sort the same
		    	// way as datetime() output.
		    	StringBuffer where = new StringBuffer();
		    	where.append("showEndDate").append(" < datetime('now','localtime') ");
		    	database.delete("t_activity", where.toString(), param.toArray(new String[0]));
				
				// Saved inside the same transaction, so the new update time is committed only
				// together with the rows it describes.
				super.saveUpdateTime(
						UpdateColumn.DataSource.ACTIVITY, mallId, listResponse.getUpdateTime());
				
				database.getDatabase().setTransactionSuccessful();
			}
        	
        	return activities;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		finally
		{
			// Calls endTransaction only when a transaction is open, since the empty-list path
			// never began one.
			if(database.getDatabase().inTransaction())
			{
				database.getDatabase().endTransaction();
			}
		}
	}

	/**
	 * Returns one mall's activities that are showing now: businessType is MALL, showStartDate is
	 * at or before local now, and showEndDate is after it. Optional filters match a name substring
	 * and an exact ownCode, and a null or empty filter is skipped. Any failure becomes a
	 * DatabaseException.
	 */
	public final List<ActivityInfo> queryActivities(String name, String ownCode, String mallId) throws DatabaseException
	{
		try
		{
			List<String> param = new ArrayList<String>(); 
		    StringBuffer where = new StringBuffer();
		    
		    where.append("businessType").append(" = ? ");
		    
		    param.add(Database.BusinessType.MALL.toString());
		    
		    /**********当前手机日期*/
		    where.append(" and ").append("showEndDate").append(" > datetime('now','localtime') ")
		    /**********当前手机日期*/
		    .append(" and ").append("showStartDate").append(" <= datetime('now','localtime') ")
		    
		    .append(" and ").append("businessObjectId").append(" = ? ");
		    
		    param.add(mallId);
		    
		    if(name != null && !name.equals(""))
		    {
		    	where.append(" and ").append("name").append(" like ? ");
		    	// Wrapping the name in % lets LIKE match it anywhere, so "sale" becomes "%sale%".
		    	// The value is bound as a parameter, not spliced into the SQL.
		    	param.add("%" + name + "%");
		    }
		    
		    if(ownCode != null && !ownCode.equals(""))
		    {
		    	where.append(" and ").append("ownCode").append(" = ? ");
		    	param.add(ownCode);
		    }
		    
		    Cursor cursor = database.query("t_activity"
		    		, ActivityColumns.columns
		    		, where.toString()
		    		, param.toArray(new String[0])
		    		, "showEndDate");
		    
		    List<ActivityInfo> activities = new ArrayList<ActivityInfo>();
		    
		    if(cursor != null && cursor.getCount() != 0)
		    {
		    	while(cursor.moveToNext())
		    	{
		    		ActivityInfo activity = new ActivityInfo();
		    		
		    		// These indices follow the order of ActivityColumns.columns, so changing that
		    		// array means changing every index here and in getActivityInfo.
		    		activity.set_id(cursor.getLong(0));
		    		activity.setId(cursor.getString(1));
		    		activity.setActivityType(cursor.getString(10));
		    		activity.setBusinessObjectId(cursor.getString(2));
		    		activity.setBusinessObjectName(cursor.getString(3));
		    		activity.setBusinessType(cursor.getString(4));
		    		activity.setDescription(cursor.getString(6));
		    		activity.setEndDate(cursor.getString(8));
		    		activity.setName(cursor.getString(5));
		    		activity.setStartDate(cursor.getString(7));
		    		activity.setImageUrl(cursor.getString(9));
		    		activity.setOwnCode(cursor.getString(11));
		    		activity.setBrands(cursor.getString(12));
		    		activity.setSmallImageUrl(cursor.getString(13));
		    		activity.setAddress(cursor.getString(14));
		    		activity.setShowStartDate(cursor.getString(15));
		    		activity.setShowEndDate(cursor.getString(16));
		    		activity.setGpsLatitude(cursor.getString(18));
		    		activity.setGpsLongitude(cursor.getString(17));
		    		
		    		// Keep only the date part of start and end
		    		String startDateStr = cursor.getString(7);
		    		String endDateStr = cursor.getString(8);
		    		
		    		if(startDateStr == null)
		    		{
		    			startDateStr = "";
		    		}
		    		else
		    		{
		    			startDateStr = startDateStr.substring(0, startDateStr.indexOf(" "));
		    		}
		    		
		    		if(endDateStr == null)
		    		{
		    			endDateStr = "";
		    		}
		    		else
		    		{
		    			endDateStr = endDateStr.substring(0, endDateStr.indexOf(" "));
		    		}
		    		
		    		// A null side becomes empty, so a missing end date yields "YYYY-MM-DD - ".
		    		activity.setDate(startDateStr + " - " + endDateStr);
		    		
		    		activities.add(activity);
		    	}
		    	
		    	cursor.close();
		    }
		    else
		    {
		    	cursor.close();
		    }
		    
		    return activities;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		}
		finally
		{
			// Runs whether the query succeeded or threw, so every call ends by closing the
			// database.
			database.close();
		}
	}
	
	/**
	 * Looks up one activity by its server id (no). moveToLast picks the last matching row if there
	 * are several, and the method returns null when there is none. It fills the same fields and
	 * date range as queryActivities except the GPS coordinates, and closes the database on every
	 * exit.
	 */
	public final ActivityInfo getActivityInfo(String activityId) throws DatabaseException
	{
		String message = "======getActivityInfo.no: " + activityId;
		
		try
		{
			Cursor cursor = database.query("t_activity"
		    		, ActivityColumns.columns
		    		, "no = ? "
		    		, new String[]{activityId});
			
			ActivityInfo activity = null;
			
			if(!cursor.moveToLast())
			{
				cursor.close();
				return null;
			}
			
			activity = new ActivityInfo();
    		activity.set_id(cursor.getLong(0));
    		activity.setId(cursor.getString(1));
    		activity.setActivityType(cursor.getString(10));
    		activity.setBusinessObjectId(cursor.getString(2));
    		activity.setBusinessObjectName(cursor.getString(3));
    		activity.setBusinessType(cursor.getString(4));
    		activity.setDescription(cursor.getString(6));
    		activity.setEndDate(cursor.getString(8));
    		activity.setName(cursor.getString(5));
    		activity.setStartDate(cursor.getString(7));
    		activity.setImageUrl(cursor.getString(9));
    		activity.setOwnCode(cursor.getString(11));
    		activity.setBrands(cursor.getString(12));
    		activity.setSmallImageUrl(cursor.getString(13));
    		activity.setAddress(cursor.getString(14));
    		activity.setShowStartDate(cursor.getString(15));
    		activity.setShowEndDate(cursor.getString(16));
    		
    		// Keep only the date part of start and end
    		String startDateStr = cursor.getString(7);
    		String endDateStr = cursor.getString(8);
    		
    		if(startDateStr == null)
    		{
    			startDateStr = "";
    		}
    		else
    		{
    			startDateStr = startDateStr.substring(0, startDateStr.indexOf(" "));
    		}
    		
    		if(endDateStr == null)
    		{
    			endDateStr = "";
    		}
    		else
    		{
    			endDateStr = endDateStr.substring(0, endDateStr.indexOf(" "));
    		}
    		
    		activity.setDate(startDateStr + " - " + endDateStr);
	    		
	    	cursor.close();
		    
		    return activity;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		}
		finally
		{
			database.close();
		}
	}
}
