/*
 * Posts a score-item exchange request for a member and hands back the server's raw JSON without
 * parsing it. The call is static and uses no repository state, so it can run without constructing
 * the service.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 积分兑换商品服务
 *
 */
public final class ScoreExchangeService extends BaseRepository {

    public ScoreExchangeService(Context context) {
        super(context);
    }

    /**
     * api：商品兑换
     *
     * @param memberId    会员ID
     * @param scoreItemId 积分商品ID
     * @param loginToken 登录令牌
     * @return 服务器返回的 JSON 字符串
     */
    public static String exchangeScoreItem(String memberId, String scoreItemId,
                                                   String loginToken) {
        // clientSign, memberId, scoreItemId and loginToken are sent as form fields; any failure is
        // printed and rethrown to the caller.
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));

            params.add(new BasicNameValuePair("memberId", memberId));
            params.add(new BasicNameValuePair("scoreItemId", scoreItemId));
            params.add(new BasicNameValuePair("loginToken", loginToken));

            String json = FormPoster.postForm(
                    "http://mall-api.example/mserver/scoreItemExchange.bdo", params);
            Log.i("商品兑换--------->", "json=" + json);
            // The reply is returned as logged, so callers must parse success or failure
            // themselves.
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
