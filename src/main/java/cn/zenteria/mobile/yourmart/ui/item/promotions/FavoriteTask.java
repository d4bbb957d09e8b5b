/*
 * Posts an add-favourite form for the promotion detail screen and reports the server's answer.
 * doInBackground takes member id, favourite id and favourite type, and returns the raw JSON from
 * FormPoster.postForm or null. Without a network it posts what 4 to the activity's MessageHandler,
 * which shows the network error toast. onPostExecute hides the loading indicator that
 * FavoriteClickListener showed and reacts to the reply's "code".
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

final class FavoriteTask extends AsyncTask {

	private PromotionInfoActivity activity;

	FavoriteTask(PromotionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return requestFavorite((String) ((String[]) params)[0],
				(String) ((String[]) params)[1],
				(String) ((String[]) params)[2]);
	}

	private String requestFavorite(String userId, String activityId, String type) {
		if (!activity.isNetworkAvailable()) {
			Message message = activity.handler.obtainMessage();
			message.what = 4;
			message.sendToTarget();
		} else {
			// The params are sent as name/value form fields, in the same order as the three task
			// arguments after clientSign.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign",
					"CLIENT_SIGN_PLACEHOLDER"));
			params.add(new BasicNameValuePair("memberId", userId));
			params.add(new BasicNameValuePair("favoriteId", activityId));
			params.add(new BasicNameValuePair("favoriteType", type));
			try {
				String postUrl = "http://server.example/mserver/addMemberFavorite.bdo";
				String json = FormPoster.postForm(postUrl, params);
				Log.i("最新促销收藏", "json=" + json);
				return json;
			} catch (RpcException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		String json = (String) result;
		super.onPostExecute(json);
		activity.hideLoading();
		if (json == null || "".equals(json)) {
			return;
		} else {
			try {
				JSONObject object = new JSONObject(json);
				if (object.has("code")) {
					String code = object.getString("code");
					// "ok" confirms with a toast and switches the button to the selected icon, and
					// "07" says the item is already a favourite. Any other code, or a reply
					// without one, stays silent. Only unparsable JSON shows the failure toast.
					if (code != null && !"".equals(code)) {
						if ("ok".equals(code)) {
							Toast.makeText(activity, "商品收藏成功 !", Toast.LENGTH_SHORT)
									.show();
							activity.favoriteButton
									.setBackgroundResource(R.drawable.icon_collection_sel);
						} else if ("07".equals(code)) {
							Toast.makeText(activity, "商品已收藏 !", Toast.LENGTH_SHORT)
									.show();
						}
					}
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "商品收藏失败 !", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
