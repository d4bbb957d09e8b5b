/*
 * Fetches a mall's floors from the server, mirrors them into t_floor_info, and serves them from
 * that table. getFloors decides whether syncFloors runs first, but the result always comes from
 * loadFloors. syncFloors sends the stored update time and replaces the mall's rows inside one
 * transaction.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.database.column.FloorInfoColumn;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn;
import cn.zenteria.mobile.yourmart.remote.response.entity.FloorInfo;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 楼层信息仓库
 *
 */
public final class FloorInfoRepository extends BaseRepository {

	public FloorInfoRepository(Context context) {
		super(context);
	}

	/**
	 * Returns the list as parsed, including records skipped on insert; a null or empty list
	 * changes neither the table nor the stored update time.
	 */
	private List<FloorInfo> syncFloors(String mallId) {

		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));

			params.add(new BasicNameValuePair("mallId", mallId));

			String lastestUpdateTime = super.getUpdateTime(
					UpdateColumn.DataSource.FLOOR_INFO_TIME, mallId);
			// The parameter is sent only after an earlier successful sync has stored a time for
			// this mall.
			if (lastestUpdateTime != null) {
				params.add(new BasicNameValuePair("lastestUpdateTime",
						lastestUpdateTime));
			}
			String json = FormPoster.postForm(
					"http://mall-api.example/mserver/findLastestFloors.bdo", params);
			Log.d("楼层信息", "json=" + json);

			ListResponse<FloorInfo> resp = (ListResponse<FloorInfo>) ResponseParser.parse(json,
					new FloorListTypeToken(this).getType());

			List<FloorInfo> floorInfos = resp.getItems();
			if (null != floorInfos && !floorInfos.isEmpty()) {
				// The delete and inserts share this transaction; if any step throws, the finally
				// block ends it without setTransactionSuccessful, so the old rows stay.
				database.getDatabase().beginTransaction();
				// 同步最新的楼层信息时，先删除该商场之前保存过的数据
				database.delete("t_floor_info", "mallId = ? ", new String[] { mallId });

				for (FloorInfo floorInfo : floorInfos) {
					// Only rows whose recordStatus is null or EXIST are stored: of three floors
					// with one marked otherwise, two rows are inserted yet all three are returned.
					if (floorInfo.getRecordStatus() != null
							&& !floorInfo.getRecordStatus().equals(
                            Database.RecordStatus.EXIST.toString())) {
						continue;
					}
					ContentValues values = new ContentValues();
					// Both no and id take the server id.
					values.put("no", floorInfo.getId());
					values.put("id", floorInfo.getId());
					values.put("name", floorInfo.getName());
					values.put("number", floorInfo.getNumber());
					values.put("floorType", floorInfo.getFloorType());
					values.put("mallId", floorInfo.getMallId());
					values.put("recordStatus",
							floorInfo.getRecordStatus());
					values.put("bigFloorMapUrl",
							floorInfo.getBigFloorMapUrl());
					// 把楼层的相关数据持久化到数据库中
					database.insert("t_floor_info", values);
				}
				// 在获得有效响应的情况下缓存最后更新时间
				super.saveUpdateTime(UpdateColumn.DataSource.FLOOR_INFO_TIME,
						mallId, resp.getUpdateTime());
				database.getDatabase().setTransactionSuccessful();
			}
			return floorInfos;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// inTransaction guards the case where the list was empty and no transaction began.
			if (database.getDatabase().inTransaction())
				database.getDatabase().endTransaction();
		}
	}

	private List<FloorInfo> loadFloors(String mallId) {

		Cursor c = null;
		try {
			c = database.query("t_floor_info", FloorInfoColumn.COLUMNS, "mallId = ? ",
					new String[] { mallId }, null);
			List<FloorInfo> floorInfos = new ArrayList<FloorInfo>();
			if (null != c && c.getCount() != 0) {
				while (c.moveToNext()) {
					FloorInfo floorInfo = new FloorInfo();
					// Column 1 of FloorInfoColumn.COLUMNS is not read; the indexes follow that
					// array's order, so reordering it changes which field each value lands in.
					floorInfo.set_id(c.getLong(0));
					floorInfo.setId(c.getString(2));
					floorInfo.setName(c.getString(3));
					floorInfo.setNumber(c.getString(4));
					floorInfo.setFloorType(c.getString(5));
					floorInfo.setMallId(c.getString(6));
					floorInfo.setRecordStatus(c.getString(7));
					floorInfo.setBigFloorMapUrl(c.getString(8));
					floorInfos.add(floorInfo);
				}
			}
			c.close();
			return floorInfos;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The database is closed after every load, successful or not.
			database.close();
		}
	}

	/**
	 * api：获取楼层信息
	 * 
	 * @param mallId 商场ID
	 * @param forceUpdate 为 true 时先从服务器同步再从数据库读取
	 * @return 数据库中该商场的楼层信息
	 */
	public final List<FloorInfo> getFloors(String mallId, boolean forceUpdate) {

		List<FloorInfo> floors = null;
		// The list returned by syncFloors is discarded; loadFloors rereads what was stored, so
		// filtered records never reach the caller.
		if (forceUpdate) {
			syncFloors(mallId);
			floors = loadFloors(mallId);
		} else {
			floors = loadFloors(mallId);
		}
		return floors;
	}

}
