/*
 * Keeps the home page menu data in step with the remote portal service and serves that data from
 * the local database. It also fetches the details of one advertisement. refreshMenuTypes downloads
 * the whole list and, when the list is not empty, replaces the contents of table t_sun_meun_type
 * with it. getMenuTypes reads that table back into MenuTypeInfo objects. getAdvertisement is a
 * plain remote call with no local storage. All of these use the database handle inherited from
 * BaseRepository.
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
import cn.zenteria.mobile.yourmart.database.column.MenuTypeColumn;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.AdvDescriptionInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.MenuTypeInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class PortalRepository extends BaseRepository {

	public PortalRepository(Context context) {
		super(context);
	}

	/**
	 * @Title: refreshMenuTypes 
	 * @Description: 获得最新的首页数据
	 * 下载最新的首页数据。
	 * <ol>
	 * <li>远程接口调用，获得最新的首页对象列表。</li>
	 * <li>删除本地Database中的全部首页数据。</li>
	 * <li>将获得的首页对象列表保存至Database中。</li>
	 * </ol>
	 */
	public final List<MenuTypeInfo> refreshMenuTypes() {
		try {

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/findLastestPortalData.bdo", params);

			Log.i("示例商场首页接口","json="+json);
			
			// A reply with no item list becomes an error that carries the server's message. An
			// empty list returns early and leaves the stored menu data untouched.
			ListResponse<MenuTypeInfo> listResponse = ResponseParser.parse(json, new MenuTypeListTypeToken(this).getType());
			if (listResponse.getItems() == null)
				throw new DataNullException(listResponse.getMsg());

			List<MenuTypeInfo> items = listResponse.getItems();

			if (items == null || items.isEmpty()) {
				return items;
			} else {
				//删除旧的首页列表信息。
				database.clearTable("t_sun_meun_type");

				// The inserts run inside this transaction, so either every item is stored or, if
				// one fails, none of them is kept.
				database.getDatabase().beginTransaction();
				for (MenuTypeInfo menuTypeInfo : items) {
					//添加入首页数据库
					ContentValues values = new ContentValues();
					// getMenuTypes reads these fields back by position, so any change to the
					// stored columns must be matched there.
					values.put("no", menuTypeInfo.getMallId());
					values.put("menuType", menuTypeInfo.getMenuType());
					values.put("imageUrls", menuTypeInfo.getImageUrls());
					values.put("content1", menuTypeInfo.getContent1());
					values.put("content2", menuTypeInfo.getContent2());
					values.put("content3", menuTypeInfo.getContent3());
					values.put("ids", menuTypeInfo.getIds());
					database.insert("t_sun_meun_type", values);
				}
				// Marking success lets the finally block commit. If an exception skips this line,
				// endTransaction rolls the inserts back.
				database.getDatabase().setTransactionSuccessful();

				return items;
			}
		} catch (Exception ex) {
			ex.printStackTrace();

			throw ex;
		} finally {
			// The transaction is ended only when one is open. This covers the early return for an
			// empty list and failures that happen before beginTransaction.
			if (database.getDatabase().inTransaction())
				database.getDatabase().endTransaction();
		}
	}
	
	/**
	 * @Title: getMenuTypes 
	 * @Description: 获得首页列表数据
	 *	获得本地数据库首页数据列表。
	 */
	public final List<MenuTypeInfo> getMenuTypes() throws DatabaseException	{
		try {
			// Reads every row of the table, with no selection given.
			Cursor cursor = database.query("t_sun_meun_type", MenuTypeColumn.columns);
			
			List<MenuTypeInfo> menuTypes = new ArrayList<MenuTypeInfo>();
			if (cursor == null || cursor.getCount() == 0) {
				cursor.close();
				return menuTypes;
			} else {
				// Fields are read by their position in MenuTypeColumn.columns, and index 2 is
				// skipped. The order of that array must stay in step with these indexes.
				while (cursor.moveToNext()) {
					MenuTypeInfo menuTypeInfo = new MenuTypeInfo();
					menuTypeInfo.set_id(cursor.getLong(0));
					menuTypeInfo.setMallId(cursor.getString(1));			// 商场ID
					menuTypeInfo.setMenuType(cursor.getString(3));	//菜单类型
					menuTypeInfo.setImageUrls(cursor.getString(4));	//图片urls
					menuTypeInfo.setContent1(cursor.getString(5));	//自定义内容1
					menuTypeInfo.setContent2(cursor.getString(6));	//自定义内容2
					menuTypeInfo.setContent3(cursor.getString(7));	//自定义内容3
					menuTypeInfo.setIds(cursor.getString(8));				//有关ID串
					
					menuTypes.add(menuTypeInfo);
				}
				
				cursor.close();
				return menuTypes;
			}
		} catch (Exception ex)	{
			ex.printStackTrace();
			// Any failure while reading is replaced by a DatabaseException with a fixed message.
			// The original cause survives only in the printed stack trace.
			throw new DatabaseException("数据异常");
		} finally {
			// The database handle is closed whether the read succeeds or fails.
			database.close();
		}
	}
	
	/**
	 * @Title: getAdvertisement 
	 * @Description: 广告详情接口
	 */
	public final AdvDescriptionInfo getAdvertisement(String advertisementId){
		try {

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			params.add(new BasicNameValuePair("advertisementId", advertisementId));
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/getAdvertisement.bdo", params);
			
			Log.i("广告详情：", json);
			
			// This reply holds a single object rather than a list. A null object becomes a
			// DataNullException that carries the server's message.
			EntityResponse<AdvDescriptionInfo> utilityResponse = ResponseParser.parse(json, new AdvDescriptionTypeToken(this).getType());
			AdvDescriptionInfo profile = utilityResponse.getObject();
			
			if (profile == null)
				throw new DataNullException(utilityResponse.getMsg());
			
			return profile;
		} catch (Exception ex) {
			ex.printStackTrace();

			throw ex;
		}
	}
}
