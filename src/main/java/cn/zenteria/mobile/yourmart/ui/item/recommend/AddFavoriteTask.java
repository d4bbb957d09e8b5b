/*
 * Posts a favorite request for the current member in the background and reports the outcome with a
 * toast. doInBackground hands its string parameters to addFavorite, which either signals the
 * activity's handler that there is no network or posts the form and returns the raw JSON reply.
 * onPostExecute then runs on the UI thread. It always hides the loading indicator first, then
 * reads the reply's "code" field to pick a success, already-favorited or failure message.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

final class AddFavoriteTask extends AsyncTask {
    
    private RecommendDetailActivity activity;
    
    AddFavoriteTask(RecommendDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Expects params in the order memberId, favoriteId, favoriteType, loginToken. Returns null
     * when offline or when the post throws RpcException.
     */
    private String addFavorite(String... params) {
        String json = null;
        if (!this.activity.isNetworkAvailable()) {
            // The handler is created with the activity, so the what=4 message is handled there
            // rather than on this background thread, and MessageHandler shows the network-error
            // toast.
            Message message = this.activity.messageHandler.obtainMessage();
            message.what = 4;
            message.sendToTarget();
        } else {
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            list.add(new BasicNameValuePair("memberId", params[0]));
            list.add(new BasicNameValuePair("favoriteId", params[1]));
            list.add(new BasicNameValuePair("favoriteType", params[2]));
            list.add(new BasicNameValuePair("loginToken",params[3]));
            try {
                json = FormPoster.postForm("https://api.mall.example/mserver/addMemberFavorite.bdo", list);
                Log.i("推荐收藏", "json="+json);
            } catch (RpcException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The cast only succeeds when execute was given a String[] as its varargs array, as
        // FavoriteClickListener does. A plain Object list would throw ClassCastException.
        return this.addFavorite((String[])params);
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        String json = (String)result;
        super.onPostExecute(json);
        this.activity.hideLoading();
        // A null or empty reply shows nothing, because the offline path already toasted. A missing
        // or empty "code" is also silent. Only "ok" and "07" count as success or already saved;
        // any other code shows failure.
        if ((json!=null)&&(!"".equals(json))) {
            try {
                JSONObject object = new JSONObject(json);
                if (object.has("code")) {
                    String code = object.getString("code");
                    if ((code!=null)&&(!"".equals(code))) {
                        if ("ok".equals(code)) {
                            Toast.makeText(this.activity, "商品收藏成功 !", Toast.LENGTH_SHORT).show();
                        } else if ("07".equals(code)) {
                            Toast.makeText(this.activity, "商品已收藏 !", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this.activity, "商品收藏失败  !", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (JSONException e) {
                Toast.makeText(this.activity, "商品收藏失败 !", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
