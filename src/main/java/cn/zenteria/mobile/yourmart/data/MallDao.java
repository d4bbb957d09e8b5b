/*
 * Mall data access that syncs mall records from the server into the t_mall table and reads them
 * back. syncMalls replaces every mall the server returns inside one transaction and records the
 * update time. saveMall refreshes one existing row from a single-mall request. loadMall, loadMalls
 * and loadMallsOrdered build MallInfo objects by column position from MallColumns.ALL. All work
 * goes through this.database from BaseRepository; loadMall, loadMalls, loadMallsOrdered and
 * saveMall close it in finally, while syncMalls only ends its transaction.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.column.MallColumns;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The mall local service in system.
 */
public final class MallDao extends BaseRepository
{

	public MallDao(Context context)
	{
		super(context);
	}

	public final int countMalls()
	{
		// Counts the rows of t_mall through the wrapper's count helper and leaves the database
		// open.
		return this.database.count("t_mall");
	}

	public final MallInfo saveMall(String mallId)
	{
		try
		{
			// Requests a single mall by id from the server.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			nameValuePairs.add(new BasicNameValuePair("mallId",mallId));
			String json = FormPoster.postForm("http://api.mall.example/mserver/getMall.bdo", nameValuePairs);
			Log.i("更新商场信息", "json=" + json);
			EntityResponse<MallInfo> rsp = ResponseParser.parse(json,
					new MallToken(this).getType());
			MallInfo data = rsp.getObject();
			// A reply without an object raises DataNullException with the server message, which
			// the catch passes on through rethrow.
			if (rsp.getObject() != null)
			{

			} else
			{
				throw new DataNullException(rsp.getMsg());
			}
			// Both no and id receive the server id; businessGroupId is read as a field rather than
			// through a getter.
			ContentValues values = new ContentValues();
			values.put("no", data.getId());
			values.put("id", data.getId());
			values.put("address", data.getAddress());
			values.put("bus", data.getBus());
			values.put("businessGroupId", data.businessGroupId);
			values.put("code", data.getCode());
			values.put("contactNumber", data.getContactNumber());
			values.put("description", data.getDescription());
			values.put("endShopHours", data.getEndShopHours());
			values.put("gpsLatitude", data.getGpsLatitude());
			values.put("gpsLongitude", data.getGpsLongitude());
			values.put("imageUrl", data.getImageUrl());
			values.put("imageUrl1", data.getImageUrl1());
			values.put("logoPath", data.getLogoPath());
			values.put("name", data.getName());
			values.put("organizationCode", data
					.getOrganizationCode());
			values.put("shortName", data.getShortName());
			values.put("sortOrder", data.getSortOrder());
			values.put("spell", data.getSpell());
			values.put("startShopHours", data.getStartShopHours());
			// Only an update is issued, keyed by the mallId argument, so this method inserts no
			// row when the mall is not cached yet.
			this.database.update(
					"t_mall",
					values,
					"no = ? ",
					new String[]
					{ mallId });
			return data;
		} catch (Exception ex)
		{
			ex.printStackTrace();
			// Checked exceptions pass through rethrow without being declared.
			throw rethrow(ex);
		} // try - catch block.
		finally
		{
			this.database.close();// Must be close it.
		}// try - finally block.
	}
	/**
	 * 获取商场.
	 */
	public final MallInfo loadMall(String mallId)throws DatabaseException
	{
		Log.i("mallId", "mallId="+mallId);
		try
		{
			// Matches on no and takes the last matching row via moveToLast, so with duplicates the
			// last row the cursor returns is used.
			Cursor cursor = this.database.query(
					"t_mall",
					MallColumns.ALL,
					"no = ? ",
					new String[] { mallId });
			if (cursor.moveToLast())
			{
				MallInfo mallInfo = new MallInfo();
				// Positions follow MallColumns.ALL; for example 6 is the name, 8 the address, and
				// 13 the sort order, read as an int.
				mallInfo.set_id(cursor.getLong(0));
				mallInfo.setId(cursor.getString(1));
				mallInfo.setAddress(cursor.getString(8));
				mallInfo.setBus(cursor.getString(16));
				mallInfo.setBusinessGroupId(cursor.getString(18));
				mallInfo.setCode(cursor.getString(17));
				mallInfo.setContactNumber(cursor.getString(9));
				mallInfo.setDescription(cursor.getString(20));
				mallInfo.setEndShopHours(cursor.getString(12));
				mallInfo.setGpsLatitude(cursor.getString(15));
				mallInfo.setGpsLongitude(cursor.getString(14));
				mallInfo.setImageUrl(cursor.getString(3));
				mallInfo.setImageUrl1(cursor.getString(5));
				mallInfo.setLogoPath(cursor.getString(4));
				mallInfo.setName(cursor.getString(6));
				mallInfo.setOrganizationCode(cursor.getString(10));
				mallInfo.setShortName(cursor.getString(7));
				mallInfo.setSortOrder(cursor.getInt(13));
				mallInfo.setSpell(cursor.getString(19));
				mallInfo.setStartShopHours(cursor.getString(11));
				cursor.close(); 
				return mallInfo;
			} else
			{
				cursor.close();
				// A mall that is not cached returns null.
				return null;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			// Failures are printed and replaced by DatabaseException.
			throw new DatabaseException("数据异常");
		} finally
		{
			this.database.close();
		}
	}

	/**
	 * 检查商场更新.
	 * 
	 * @return Null or item list.
	 */
	public final List<MallInfo> syncMalls()
	{
		try
		{
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("clientSign","YOUR_CLIENT_SIGN"));
			// Only the client sign is sent; the reply lists malls with an update time.
			String json = FormPoster.postForm("http://api.mall.example/mserver/findLastestMalls.bdo", nameValuePairs);
			Log.i("门店信息", "json=" + json);
			ListResponse<MallInfo> rsp = ResponseParser.parse(json,
					new MallListToken(this).getType());

			List<MallInfo> items = rsp.getItems();// Item list.
			// Null or empty lists return before any transaction starts.
			if ((items == null) || (items.isEmpty()))
			{
				return items;
			}
			// One transaction wraps the deletes and inserts, so they commit together, or they are
			// rolled back when endTransaction runs without setTransactionSuccessful.
			this.database.getDatabase().beginTransaction();
			for (MallInfo data : items)
			{
				// Deleting by no before inserting acts as a replace for each mall id and keeps
				// duplicates out.
				this.database.delete("t_mall",
						"no = ? ",
						new String[] { data.getId() });
				ContentValues values = new ContentValues();
				values.put("no", data.getId());
				values.put("id", data.getId());
				values.put("address", data.getAddress());
				values.put("bus", data.getBus());
				values.put("businessGroupId", data.businessGroupId);
				values.put("code", data.getCode());
				values.put("contactNumber", data
						.getContactNumber());
				values.put("description", data.getDescription());
				values
						.put("endShopHours", data
								.getEndShopHours());
				values.put("gpsLatitude", data.getGpsLatitude());
				values
						.put("gpsLongitude", data
								.getGpsLongitude());
				values.put("imageUrl", data.getImageUrl());
				values.put("imageUrl1", data.getImageUrl1());
				values.put("logoPath", data.getLogoPath());
				values.put("name", data.getName());
				values.put("organizationCode", data
						.getOrganizationCode());
				values.put("shortName", data.getShortName());
				values.put("sortOrder", data.getSortOrder());
				values.put("spell", data.getSpell());
				values.put("startShopHours", data
						.getStartShopHours());
			
				this.database.insert("t_mall", values);
			}
			// The update time is saved with no mall scope, before the transaction is marked
			// successful.
			this.saveUpdateTime(UpdateColumn.DataSource.MALL, null, rsp
					.getUpdateTime());
			this.database.getDatabase().setTransactionSuccessful();
			return items;
		} catch (Exception ex)
		{
			ex.printStackTrace();
			
			throw ex;
		} // try - catch block.
		finally
		{
			// The inTransaction check covers the early return, where no transaction was begun;
			// this method does not close the database.
			if (this.database.getDatabase().inTransaction())
			{
				this.database.getDatabase().endTransaction();
			}
		}// try - finally block.
	}

	/**
	 * 获取商场门店.
	 * @return Null or item list.
	 */
	
	public final List<MallInfo> loadMalls()
	{
		try
		{
			// 按sortorder排序.
			Cursor cursor = this.database.query(
					"t_mall",
					MallColumns.ALL,
					null,
					null,
					"sortOrder desc");
			List<MallInfo> items = new ArrayList<MallInfo>();
			// An empty table gives an empty list; rows come highest sortOrder first.
			if ((cursor == null) || (cursor.getCount() == 0))
			{
				cursor.close();
				return items;
			} else
			{
				while (cursor.moveToNext())
				{ // Move the cursor to next row.
					// Uses the same positional mapping as loadMall.
					MallInfo data = new MallInfo();
					data.set_id(cursor.getLong(0));
					data.setId(cursor.getString(1));
					data.setAddress(cursor.getString(8));
					data.setBus(cursor.getString(16));
					data.setBusinessGroupId(cursor.getString(18));
					data.setCode(cursor.getString(17));
					data.setContactNumber(cursor.getString(9));
					data.setDescription(cursor.getString(20));
					data.setEndShopHours(cursor.getString(12));
					data.setGpsLatitude(cursor.getString(15));
					data.setGpsLongitude(cursor.getString(14));
					data.setImageUrl(cursor.getString(3));
					data.setImageUrl1(cursor.getString(5));
					data.setLogoPath(cursor.getString(4));
					data.setName(cursor.getString(6));
					data.setOrganizationCode(cursor.getString(10));
					data.setShortName(cursor.getString(7));
					data.setSortOrder(cursor.getInt(13));
					data.setSpell(cursor.getString(19));
					data.setStartShopHours(cursor.getString(11));
					items.add(data);
				}
				Log.i("items.size()", "items.size()");
				cursor.close();
				return items;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			// Failures are printed and rethrown, and the database is closed in finally.
			throw e;
		} finally
		{
			this.database.close();
		}
	}
	/**
	 * 获取切换门店,排过序的.
	 * @return Null or item list.
	 */
	
	public final List<MallInfo> loadMallsOrdered()
	{
		try
		{
			// 按sortorder排序.
			Cursor cursor = this.database.query(
					"t_mall",
					MallColumns.ALL,
					null,
					null,
					"sortOrder desc");
			// Same query, order and mapping as loadMalls, so both return the same lists.
			List<MallInfo> items = new ArrayList<MallInfo>();
			if ((cursor == null) || (cursor.getCount() == 0))
			{
				cursor.close();
				return items;
			} else
			{
				while (cursor.moveToNext())
				{ // Move the cursor to next row.
					MallInfo data = new MallInfo();
					data.set_id(cursor.getLong(0));
					data.setId(cursor.getString(1));
					data.setAddress(cursor.getString(8));
					data.setBus(cursor.getString(16));
					data.setBusinessGroupId(cursor.getString(18));
					data.setCode(cursor.getString(17));
					data.setContactNumber(cursor.getString(9));
					data.setDescription(cursor.getString(20));
					data.setEndShopHours(cursor.getString(12));
					data.setGpsLatitude(cursor.getString(15));
					data.setGpsLongitude(cursor.getString(14));
					data.setImageUrl(cursor.getString(3));
					data.setImageUrl1(cursor.getString(5));
					data.setLogoPath(cursor.getString(4));
					data.setName(cursor.getString(6));
					data.setOrganizationCode(cursor.getString(10));
					data.setShortName(cursor.getString(7));
					data.setSortOrder(cursor.getInt(13));
					data.setSpell(cursor.getString(19));
					data.setStartShopHours(cursor.getString(11));
					items.add(data);
				}
				Log.i("items.size()", "items.size()");
				cursor.close();
				return items;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		} finally
		{
			this.database.close();
		}
	}

	/**
	 * Rethrows any exception, checked ones included, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The erased cast throws the original throwable unchanged, whatever its type.
		throw (T) thrown;
	}
}
