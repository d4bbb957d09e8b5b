/*
 * Fetches the details of one product from the remote service. getSpecialProduct posts the product
 * id as the only form field, logs the raw reply, and decodes it directly into
 * SpecialTicketInfoResult with JSONIC. The method is static and uses no local storage.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfoResult;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class SpecialProductApi extends BaseRepository {

	public SpecialProductApi(Context context) {
		super(context);
	}
	
	/**
	 * @Title: getSpecialProduct 
	 * @Description: 特惠商品详情接口
	 */
	public static SpecialTicketInfoResult getSpecialProduct(String productId){
		try {
			
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("productId", productId));	//商品的id	
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/getProduct.bdo", params);

			Log.i("特价商品详情信息","json="+json);
			
			SpecialTicketInfoResult specialTicketInfoResult = (SpecialTicketInfoResult) JSON.decode(json, SpecialTicketInfoResult.class);
			
			return specialTicketInfoResult;
		} catch (Exception ex) {
			// Any failure is printed and rethrown unchanged. A reply that lacks data is not
			// checked for here.
			ex.printStackTrace();

			throw ex;
		}
	}
}
