/*
 * Fetches the list of coin score items from the remote service with one form POST and parses the
 * reply with ResponseParser into a ListResponse of CoinItemInfo. Nothing is stored locally, and
 * the list is returned as parsed.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class CoinRepository extends BaseRepository {

	public CoinRepository(Context context) {
		super(context);
	}
	
	/**
	 * @Title: getCoinItems 
	 * @Description: 获取积分数据列表
	 */
	public final List<CoinItemInfo> getCoinItems()	{
		try {
			
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));	//客户端身份标识。
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/findCoinScoreItems.bdo", params);
			
			Log.i("购金币列表信息","json="+json);
			
			// CoinListToken supplies the full generic type, so the parser can build a
			// ListResponse<CoinItemInfo>. A reply with no item list becomes a DataNullException
			// that carries the server's message.
			ListResponse<CoinItemInfo> listResponse = ResponseParser.parse(json, new CoinListToken(this).getType());
			if (listResponse.getItems() == null)
				throw new DataNullException(listResponse.getMsg());

			List<CoinItemInfo> items = listResponse.getItems();

			// An empty list is returned as it is and is not treated as an error.
			if (items == null || items.isEmpty()) {
				return items;
			} else {
				return items;
			}
		} catch (Exception ex)	{
			// Failures are printed and rethrown unchanged.
			ex.printStackTrace();
			throw ex;
		}
	}
}
