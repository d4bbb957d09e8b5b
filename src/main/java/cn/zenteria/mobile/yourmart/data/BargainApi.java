/*
 * Searches products on the remote mall service. searchBargains sends the paging, filter and
 * keyword values as form fields in one POST, logs the raw reply, and maps it directly onto
 * BargainInfoResult with JSONIC instead of going through the shared response parser. The method is
 * static, so callers need no instance or Context.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.database.column.BargainInfoResult;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BargainApi extends BaseRepository{

	private static String TAG = BargainApi.class.getSimpleName();
	
	public BargainApi(Context context) {
		super(context);
	}

	/**
	 * 接口:搜索商品(商品和分页)
	 * @param pageIndex 页数
	 * @param pageSize 每页数目
	 * @param keyword 关键字
	 * @param categoryId 全类别
	 * @param mallId 商城ID
	 * @param channel 渠道
	 * @param activityId 活动
	 */
	public static BargainInfoResult searchBargains(String pageIndex,String pageSize,String keyword,String categoryId,String mallId,String channel,String activityId,String selectCondition ){

		try {

			// Each argument becomes one named form field, whatever its value. No field is checked
			// or given a default here.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("pageIndex", pageIndex));	//页码。
			params.add(new BasicNameValuePair("pageSize", pageSize));	//每页数目。
			params.add(new BasicNameValuePair("channel", channel));
			params.add(new BasicNameValuePair("categoryId", categoryId));
			params.add(new BasicNameValuePair("mallId", mallId));
			params.add(new BasicNameValuePair("keyword", keyword));
			params.add(new BasicNameValuePair("activityId", activityId));	//活动ID。
			params.add(new BasicNameValuePair("selectCondition", selectCondition));	//搜索类别。
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/pageProductsByParams.bdo", params);
			
			Log.i("特品屋数据", "json="+json);

			// The whole reply body is decoded as a BargainInfoResult and returned without any
			// status or empty check.
			BargainInfoResult bargainInfoResult = (BargainInfoResult) JSON.decode(json, BargainInfoResult.class);

			return bargainInfoResult;
			
		} catch (Exception e) {
			// Any failure, in the request or in the decoding, is printed and then rethrown
			// unchanged to the caller.
			e.printStackTrace();
			throw e;
		}
	}
}
