/*
 * Keeps the local t_store table in step with one mall's store list on the remote service, and
 * answers store searches from that table. refreshStores sends the mall's last sync time, applies
 * each returned store as a delete followed by an optional insert, and then records the new sync
 * time before committing. findStores builds a query filtered by mall id and an optional name
 * fragment, and maps each row back into a StoreInfo. Both methods use the database handle and the
 * update-time helpers inherited from BaseRepository.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.Database.RecordStatus;
import cn.zenteria.mobile.yourmart.database.column.StoreColumn;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn.DataSource;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.StoreInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class StoreRepository extends BaseRepository {

	public StoreRepository(Context context) {
		super(context);
	}

	/**
	 * @Title: refreshStores 
	 * @Description: 下载最新的店铺数据
	 * <ol>
	 * <li>远程接口调用，获得最新的StoreInfo对象列表。</li>
	 * <li>删除本地Database中对应的StoreInfo对象数据。</li>
	 * <li>将获得的最新StoreInfo对象列表保存至Database中。</li>
	 * </ol>
	 */
	public final List<StoreInfo> refreshStores(String payMallId) {
		try {

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			params.add(new BasicNameValuePair("mallId", payMallId));
			// The last saved sync time for this mall under DataSource.STORE_TIME is sent only when
			// one exists. On a first sync the field is left out.
			String updateTime = super.getUpdateTime(DataSource.STORE_TIME, payMallId);
			if (updateTime != null)
				params.add(new BasicNameValuePair("lastestUpdateTime", updateTime));
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/findLastestStores.bdo", params);
			
			Log.i("订餐列表", "json="+json);
			
			ListResponse<StoreInfo> listResponse = ResponseParser.parse(json, new StoreListTypeToken(this).getType());
			if (listResponse.getItems() == null)
				throw new DataNullException(listResponse.getMsg());

			List<StoreInfo> items = listResponse.getItems();

			// An empty list returns before any database work, so neither the stores nor the saved
			// sync time change.
			if (items == null || items.isEmpty()) {
				return items;
			} else {
			    // Inside the loop, each store is first deleted by its id in column no. A returned
			    // record therefore replaces any older copy instead of adding a duplicate.
			    database.getDatabase().beginTransaction();
			    for (StoreInfo storeInfo : items) {
			    	//删除掉Database中原有的StoreInfo信息。
		    		database.delete("t_store", "no = ? ", new String[] { storeInfo.getId() });
			    	// A record is written back only when its status is missing or equals
			    	// RecordStatus.EXIST. For example, a store with any other status is removed by
			    	// the delete above and not reinserted.
			    	if(storeInfo.getRecordStatus() == null || storeInfo.getRecordStatus().equals(RecordStatus.EXIST.toString())){
			    		ContentValues values = new ContentValues();
			    		// The id is written to both no and id. The delete above matches on no.
			    		values.put("no", storeInfo.getId());
			    		values.put("id", storeInfo.getId());
			    		values.put("code", storeInfo.getCode());
			    		values.put("unicode", storeInfo.getUnicode());
			    		values.put("name", storeInfo.getName());
			    		values.put("imageUrl", storeInfo.getImageUrl());
			    		values.put("logoPath", storeInfo.getLogoPath());
			    		values.put("timeAt", storeInfo.getTimeAt());
			    		values.put("description", storeInfo.getDescription());
			    		values.put("floorId", storeInfo.getFloorId());
			    		values.put("floorName", storeInfo.getFloorName());
			    		values.put("roomNumber", storeInfo.getRoomNumber());
			    		values.put("contactNumber", storeInfo.getContactNumber());
			    		values.put("recordStatus", storeInfo.getRecordStatus());
			    		values.put("ownCategoryCode", storeInfo.getOwnCategoryCode());
			    		values.put("startShopHours", storeInfo.getStartShopHours());
			    		values.put("endShopHours", storeInfo.getEndShopHours());
			    		values.put("spell", storeInfo.getSpell());
			    		values.put("mallId", storeInfo.getMallId());
			    		database.insert("t_store", values);
			    	}
			    }

			    // The sync time from the reply is saved only after every store has been applied,
			    // and before the transaction is marked successful.
			    super.saveUpdateTime(DataSource.STORE_TIME, payMallId, listResponse.getUpdateTime());

			    database.getDatabase().setTransactionSuccessful();

				return items;
			}
		} catch (Exception ex) {
			ex.printStackTrace();

			throw ex;
		} finally {
			// The transaction is ended only when one is open. This covers the empty-list return
			// and failures that happen before beginTransaction.
			if (database.getDatabase().inTransaction())
				database.getDatabase().endTransaction();
		}
	}
	
	/**
	 * @Title: findStores 
	 * @Description: 查询mall下的Stores列表
	 */
	public final List<StoreInfo> findStores(String payMallId, String name) throws DatabaseException	{
		try {
			// Holds the selection arguments in the same order as the ? placeholders appended
			// below.
			List<String> params = new ArrayList<String>();
			
	    	//店铺条件。
			StringBuffer selection = new StringBuffer();
			selection.append("mallId");
			selection.append(" = ? ");
			params.add(payMallId);
			
			// A null or empty name means no name filter. Otherwise the name is matched as a
			// substring, so for example tea is bound as %tea%.
			if(!(name == null || name.equals(""))){
				selection.append(" and ");
				selection.append("name");
				selection.append(" like ? ");
				params.add("%" + name + "%");
			}
			// The selection and its arguments are passed separately, so the mall id and the name
			// go in as bound values and not as SQL text.
			Cursor cursor = database.query("t_store", StoreColumn.columns,
					selection.toString(), params.toArray(new String[0]), null);
			List<StoreInfo> storeInfos = new ArrayList<StoreInfo>();
			if (cursor == null || cursor.getCount() == 0) {
				cursor.close();
				return storeInfos;
			} else {
				while (cursor.moveToNext()) {
					StoreInfo storeInfo = new StoreInfo();
					// Columns are read by their position in StoreColumn.columns, not in the order
					// the setters run, and index 2 is never read. The order of that array must
					// stay in step with these indexes.
					storeInfo.set_id(cursor.getLong(0));
					storeInfo.setId(cursor.getString(1));	
					storeInfo.setCode(cursor.getString(3));
					storeInfo.setContactNumber(cursor.getString(13));
					storeInfo.setDescription(cursor.getString(9));
					storeInfo.setEndShopHours(cursor.getString(17));
					storeInfo.setFloorId(cursor.getString(10));
					storeInfo.setFloorName(cursor.getString(11));
					storeInfo.setImageUrl(cursor.getString(6));
					storeInfo.setLogoPath(cursor.getString(7));
					storeInfo.setMallId(cursor.getString(19));
					storeInfo.setName(cursor.getString(5));
					storeInfo.setOwnCategoryCode(cursor.getString(15));
					storeInfo.setRecordStatus(cursor.getString(14));
					storeInfo.setRoomNumber(cursor.getString(12));
					storeInfo.setSpell(cursor.getString(18));
					storeInfo.setStartShopHours(cursor.getString(16));
					storeInfo.setTimeAt(cursor.getString(8));
					storeInfo.setUnicode(cursor.getString(4));
					storeInfos.add(storeInfo);
				}
				cursor.close();
				return storeInfos;
			}
		} catch (Exception ex)	{
			ex.printStackTrace();
			// Any failure is replaced by a DatabaseException with a fixed message, and the
			// original cause is only printed.
			throw new DatabaseException("数据异常");
		} finally {
			// Closing has its own try block, so a failure to close is only printed. It never
			// replaces the returned list or the DatabaseException above.
			try {
				database.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
