/*
 * Pages through sale products on the remote service. searchSpecialSales sends page, size, channel,
 * category, mall, keyword and search condition as form fields, logs the raw reply, and decodes it
 * directly into SpecialInfoResult with JSONIC. It takes the same filters as
 * BargainApi.searchBargains except the activity id. It is static, so no instance is needed.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialInfoResult;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class SpecialSalesApi extends BaseRepository {
	private static String TAG = BargainApi.class.getSimpleName();
	
	public SpecialSalesApi(Context context) {
		super(context);
	}
	
	/**
	 * 特卖汇商品Product接口
	 * @param pageIndex 页数
	 * @param pageSize 每页数目
	 * @param keyword 关键字
	 * @param categoryId 全类别
	 * @param mallId 商城ID
	 * @param channel 渠道
	 */
	public static SpecialInfoResult searchSpecialSales(String pageIndex, String pageSize, String keyword, String categoryId, String mallId, String channel, String selectCondition){
		try {

			// Each argument becomes one form field, whatever its value. Nothing is validated or
			// given a default here.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("pageIndex", pageIndex));	//页码。
			params.add(new BasicNameValuePair("pageSize", pageSize));	//每页数目。
			params.add(new BasicNameValuePair("channel", channel));
			params.add(new BasicNameValuePair("categoryId", categoryId));
			params.add(new BasicNameValuePair("mallId", mallId));
			params.add(new BasicNameValuePair("keyword", keyword));
			params.add(new BasicNameValuePair("selectCondition", selectCondition));	//搜索类别。
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/pageSalesByParams.bdo", params);
			
			Log.i("特品汇数据","json="+json);
			
			// The decoded result is returned without any status or empty check. Failures are
			// printed and rethrown unchanged.
			SpecialInfoResult specialInfoResult = (SpecialInfoResult) JSON.decode(json, SpecialInfoResult.class);

			return specialInfoResult;
		} catch (Exception e) {
			e.printStackTrace();
			
			throw e;
		}
	}
}
