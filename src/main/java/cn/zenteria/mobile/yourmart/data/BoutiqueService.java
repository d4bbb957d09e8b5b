/*
 * Fetches one page of boutique recommendations for a brand and mall. The whole reply is decoded
 * with JSONIC straight into BoutiqueRecommendResult, not through the ResponseParser envelope.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.remote.response.entity.BoutiqueRecommendResult;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class BoutiqueService extends BaseRepository {
	public BoutiqueService(Context context) {
		super(context);
	}

	/**
	 * Static, so it needs no instance or Context. page goes out as pageIndex, and exceptions from
	 * posting or decoding reach the caller unchanged.
	 */
	public static BoutiqueRecommendResult findBoutiqueRecommends(String brandId,
			String mallId, String page, String pageSize) {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign",
					"YOUR_CLIENT_SIGN"));
			params.add(new BasicNameValuePair("brandId", brandId));
			params.add(new BasicNameValuePair("mallId", mallId));
			params.add(new BasicNameValuePair("pageIndex", page));
			params.add(new BasicNameValuePair("pageSize", pageSize));
			String json = FormPoster
					.postForm("http://mall-server.example/mserver/findNewLastestRecommends.bdo",
							params);
			// The raw reply is logged before decoding, so a body that fails to decode is still
			// visible in the log.
			Log.i("精品推荐", "json=" + json);
			return JSON.decode(json, BoutiqueRecommendResult.class);
		} catch (Exception e) {
			throw e;
		}
	}
}
