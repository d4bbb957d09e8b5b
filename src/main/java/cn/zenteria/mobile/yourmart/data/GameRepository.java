/*
 * Serves the game module from two places. One is the local t_game_apps table, which syncGameApps
 * refills from the server and getGameAppsByType reads; that lookup finds a row only after the
 * table has been filled. The other is a set of form posts to the mission, version, result and prop
 * endpoints, which return parsed entities. Every remote call sends clientSign, and most also add
 * memberId and loginToken. Remote methods that require data turn a null list or object into
 * DataNullException with the server message, thrown undeclared through sneakyThrow. getGameVersion
 * and getGameResult may instead return null.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.game.ballon.entity.BuyDartsResultInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameResultInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameVersionInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.GameAppsInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class GameRepository extends BaseRepository{
	public GameRepository(Context context) {
		super(context);
	}
	
	/**
	 * 按游戏类型从本地数据库读取游戏信息
	 * @throws DatabaseException 查询不到或读取失败时抛出
	 */
	public final GameAppsInfo getGameAppsByType(String gameType)throws DatabaseException{
	    //从数据库获取
		GameAppsInfo gameInfo = null;
		// Reads only the first matching row, so duplicates for one gameType are ignored. No row, a
		// null cursor or any read error all end as DatabaseException, and the database is closed
		// in every case.
		try {
			// A null projection returns every column, which is why each field is looked up by name
			// with getColumnIndex rather than by position.
			Cursor cursor = database.query("t_game_apps", null, "gameType = ? ", new String[]{gameType});
			if (cursor!=null&&cursor.getCount()!=0) {
				cursor.moveToFirst();
				gameInfo = new GameAppsInfo();
				gameInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
				gameInfo.setRecordStatus(cursor.getString(cursor.getColumnIndex("recordStatus")));
				gameInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
				gameInfo.setDescription(cursor.getString(cursor.getColumnIndex("description")));
				gameInfo.setVersion(cursor.getString(cursor.getColumnIndex("version")));
				gameInfo.setZipUrl(cursor.getString(cursor.getColumnIndex("zipUrl")));
				gameInfo.setIosURL(cursor.getString(cursor.getColumnIndex("iosURL")));
				gameInfo.setIosDownloadURL(cursor.getString(cursor.getColumnIndex("iosDownloadURL")));
				gameInfo.setAndriodPackageURL(cursor.getString(cursor.getColumnIndex("andriodPackageURL")));
				gameInfo.setAndriodClassURL(cursor.getString(cursor.getColumnIndex("andriodClassURL")));
				gameInfo.setAndroidDownloadURL(cursor.getString(cursor.getColumnIndex("androidDownloadURL")));
				gameInfo.setGameType(cursor.getString(cursor.getColumnIndex("gameType")));
				gameInfo.setGameStatus(cursor.getString(cursor.getColumnIndex("gameStatus")));
				gameInfo.setDeleted(cursor.getString(cursor.getColumnIndex("deleted")));
				cursor.close();
			}else {
				throw new DatabaseException("数据异常");
			}
		} catch (Exception e) {
			// This also catches the DatabaseException thrown just above and replaces it with an
			// identical one.
			throw new DatabaseException("数据异常");
		}finally{
			database.close();
		}
		return gameInfo;
	}
	
	/**
	 * 同步数据
	 */
	public final List<GameAppsInfo> syncGameApps(){
		// Fetches the full game list and replaces the local table with it. Returns null, leaving
		// the table untouched, when the server sends a null or empty list.
		List<GameAppsInfo> gameAppsList = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		try{
			String json = FormPoster.postForm("http://api.mall.example/mserver/findGames.bdo",params);
			Log.i("json", json);
			// GameAppsListToken supplies the ListResponse<GameAppsInfo> type the parser needs.
			ListResponse<GameAppsInfo> result = ResponseParser.parse(json, new GameAppsListToken(this).getType());
			gameAppsList = result.getItems();
			 if (gameAppsList==null||gameAppsList.isEmpty()){
				 return null;
			}
			 
			 //先清空数据 后 批量插入
			 database.getWritableDatabase().beginTransaction();
			 // The clear runs inside the transaction, so if any insert throws, the finally block
			 // ends it without success and the old rows are kept.
			 database.clearTable("t_game_apps");
			 ContentValues values = null;
			 // Each item becomes one row, and the column names here must match the ones
			 // getGameAppsByType reads back.
			 for (GameAppsInfo gmInfo:gameAppsList) {
				 values = new ContentValues();
				 values.put("id", gmInfo.getId());
				 values.put("recordStatus", gmInfo.getRecordStatus());
				 values.put("name", gmInfo.getName());
				 values.put("description", gmInfo.getDescription());
				 values.put("version", gmInfo.getVersion());
				 values.put("zipUrl", gmInfo.getZipUrl());
				 values.put("iosURL", gmInfo.getIosURL());
				 values.put("iosDownloadURL", gmInfo.getIosDownloadURL());
				 values.put("andriodPackageURL", gmInfo.getAndriodPackageURL());
				 values.put("andriodClassURL", gmInfo.getAndriodClassURL());
				 values.put("androidDownloadURL", gmInfo.getAndroidDownloadURL());
				 values.put("gameStatus", gmInfo.getGameStatus());
				 values.put("gameType", gmInfo.getGameType());
				 values.put("deleted", gmInfo.getDeleted());
				 database.insert("t_game_apps", values);
			 }
			 // Reached only after every insert; without this mark, endTransaction rolls back both
			 // the clear and the inserts.
			 database.getWritableDatabase().setTransactionSuccessful();
			 return gameAppsList;
		 }catch(Exception e){
			 throw e;
		 }finally{
			 // Checks inTransaction because the early empty-list return happens before
			 // beginTransaction, which leaves no transaction to end.
			 if (database.getWritableDatabase().inTransaction()) {
				  database.getWritableDatabase().endTransaction();
			 }
		}
	}
	
	/**
	 * 获取游戏一级列表内容
	 * @throws DataNullException 返回列表为空时抛出
	 */
	public final List<MissionItemInfo> getMissionItems(String memberId, String loginToken){
		// Fetches the first-level mission list. An empty list is returned as is; only a null list
		// becomes DataNullException.
		List<MissionItemInfo> missionItems = null;
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		params.add(new BasicNameValuePair("memberId", memberId));
		params.add(new BasicNameValuePair("loginToken", loginToken));
		
		String json = FormPoster.postForm("http://api.mall.example/mserver/GT13.bdo", params);
		
		ListResponse<MissionItemInfo> result = ResponseParser.parse(json, new MissionItemListToken(this).getType());
		missionItems = result.getItems();
		if (missionItems == null) {
			throw sneakyThrow(new DataNullException(result.getMsg()));
		}
		
		return missionItems;
	}
	
	/**
	 * Looks up one mission from a scanned QR code string inside the member task memberTaskId. A
	 * response without an object becomes DataNullException.
	 */
	public final MissionItemInfo getMissionItemByQrCode(String memberId, 
			String loginToken,String memberTaskId,String qrCodeString){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		params.add(new BasicNameValuePair("memberId", memberId));
		params.add(new BasicNameValuePair("loginToken", loginToken));
		params.add(new BasicNameValuePair("memberTaskId", memberTaskId));
		params.add(new BasicNameValuePair("qrCodeString", qrCodeString));
		
		String json = FormPoster.postForm("http://api.mall.example/mserver/GT16.bdo", params);
		
		EntityResponse<MissionItemInfo> result = ResponseParser.parse(json, new MissionItemToken(this).getType());
		MissionItemInfo mission = result.getObject();
		if (mission == null) {
			throw sneakyThrow(new DataNullException(result.getMsg()));
		}
		
		return mission;
	}
	
	/**
	 * Fetches the child missions of one mission, sending the missionItemId argument as
	 * memberTaskId.
	 */
	public final List<MissionItemInfo> getMissionChildItems(String memberId, 
			String loginToken, String missionItemId) {
		List<MissionItemInfo> missionPageItems = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		params.add(new BasicNameValuePair("memberId", memberId));
		params.add(new BasicNameValuePair("loginToken", loginToken));
		params.add(new BasicNameValuePair("memberTaskId", missionItemId));
		
		String json = FormPoster.postForm("http://api.mall.example/mserver/GT14.bdo", params);
		
		ListResponse<MissionItemInfo> result = ResponseParser.parse(json, new MissionItemPageToken(this).getType());
		missionPageItems = result.getItems();
		if (missionPageItems == null) {
			throw sneakyThrow(new DataNullException(result.getMsg()));
		}
		
		return missionPageItems;

	}
	
	/**
	 * Fetches the steps under one mission page, again sending the id as memberTaskId. A null list
	 * becomes DataNullException; an empty one is returned.
	 */
	public final List<MissionItemInfo> getMissionSteps(String memberId, 
			String loginToken, String missionPageId) {
		List<MissionItemInfo> stepsInfoList = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();		
		
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		params.add(new BasicNameValuePair("memberId", memberId));
		params.add(new BasicNameValuePair("loginToken", loginToken));
		params.add(new BasicNameValuePair("memberTaskId", missionPageId));
		
		String json = FormPoster.postForm("http://api.mall.example/mserver/GT15.bdo", params);
		
		ListResponse<MissionItemInfo> result = ResponseParser.parse(json, new MissionItemBatchToken(this).getType());
		stepsInfoList = result.getItems();
		if (stepsInfoList == null) {
			throw sneakyThrow(new DataNullException(result.getMsg()));
		}
		
		return stepsInfoList;

	}
	
	/**
	 * The gameId argument is sent as versionNumber. There is no null check, so a response without
	 * an object returns null to the caller.
	 */
	public final GameVersionInfo getGameVersion(String gameId, String memberId, String loginToken){
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		params.add(new BasicNameValuePair("versionNumber", gameId));
		params.add(new BasicNameValuePair("memberId", memberId));
		params.add(new BasicNameValuePair("loginToken", loginToken));
		String json = FormPoster.postForm("http://api.mall.example/mserver/GV1.bdo",params);
		EntityResponse<GameVersionInfo> result = ResponseParser.parse(json, new GameVersionToken(this).getType());
		GameVersionInfo gameVrsionInfo = result.getObject();
		return gameVrsionInfo;
	}
	
	public final GameResultInfo getGameResult(String rid, String memberId, String loginToken){
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		params.add(new BasicNameValuePair("memberId", memberId));
		params.add(new BasicNameValuePair("loginToken", loginToken));
		String json;
		// 没有 rid 时请求 GR11，有 rid 时带上 rid 请求 GR12
		if (rid == null || TextUtils.isEmpty(rid)) {
			json = FormPoster.postForm("http://api.mall.example/mserver/GR11.bdo",params);
		}else{
			params.add(new BasicNameValuePair("rid", rid));
			json = FormPoster.postForm("http://api.mall.example/mserver/GR12.bdo",params);
		}
		// Both endpoints are parsed as the same GameResultInfo response, and a missing object
		// returns null.
		EntityResponse<GameResultInfo> result = ResponseParser.parse(json, new GameResultToken(this).getType());
		GameResultInfo gameResultInfo = result.getObject();
		return gameResultInfo;
	}
	
	/**
	 * Buys the game prop identified by code, sent as gamePropCode. Returns the purchase result, or
	 * throws DataNullException with the server message.
	 */
	public final BuyDartsResultInfo buyDarts(String code, String memberId, String loginToken) {
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
		params.add(new BasicNameValuePair("memberId", memberId));
		params.add(new BasicNameValuePair("loginToken", loginToken));
		params.add(new BasicNameValuePair("gamePropCode", code));
		
		String json = FormPoster.postForm("http://api.mall.example/mserver/GP1.bdo", params);
		EntityResponse<BuyDartsResultInfo> result = ResponseParser.parse(json,new BuyDartsTypeToken(this).getType());
		BuyDartsResultInfo buyInfo = result.getObject();
		if (buyInfo == null) {
			throw sneakyThrow(new DataNullException(result.getMsg()));
		}
		return buyInfo;
	}
	
	// 抛出受检异常而不在方法签名中声明
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call, so the compiler accepts throwing the
		// checked DataNullException, and the erased cast lets it pass unchanged.
		throw (T) thrown;
	}
}
