/*
 * Talks to the mall server about coins: exchanging integral for coins, fetching the
 * integral-to-coin rate and listing coin score items. Each method builds form parameters, posts
 * them with FormPoster and reads the returned JSON. Typed replies go through ResponseParser with a
 * Gson type token, while the rate is read field by field with org.json. No state is shared between
 * calls, and every failure is rethrown unchanged, either directly or through sneakyThrow.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.ExchangeCoinResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * <p>
 * <b>功能描述：</b> 现金券商品及兑换相关信息
 * </p>
 */
public final class CoinService extends BaseRepository {
    public CoinService (Context context) {
        super(context);
    }

    /**
     * <p>
     * <b>方法功能：</b> 根据用户的登录令牌和积分数量兑换现金券
     * </p>
     */
    public final ExchangeCoinResult exchangeIntegralToCoin (
            final String memberId, final String exchangeCount) {
        String json = null;
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The memberId argument is sent under the loginToken key, and exchangeCount under
            // integral.
            params.add(new BasicNameValuePair("loginToken", memberId));
            params.add(new BasicNameValuePair("integral", exchangeCount));

            String url = "http://api.mall.example/mserver/security/exchangeIntegralToCoin.bdo";

            json = FormPoster.postForm(url, params);

            EntityResponse<ExchangeCoinResult> exchangeCoinResultResponse = ResponseParser
                    .parse(json, new ExchangeCoinResultTypeToken(this).getType());
            // getObject() is returned without a null check, so a reply without an object yields
            // null rather than DataNullException.
            ExchangeCoinResult exchangeCoinResult = exchangeCoinResultResponse
                    .getObject();
            return exchangeCoinResult;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * <p>
     * <b>方法功能：</b> 获取积分兑换现金券比例
     * </p>
     */
    public static double getIntegralToCoinRate () {
        String json = null;

        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // post参数包
            params.add(new BasicNameValuePair("clientSign", "CLIENT_SIGN_PLACEHOLDER"));

            String url = "http://api.mall.example/mserver/security/getIntegral2CoinRate.bdo";

            json = FormPoster.postForm(url, params);

            JSONObject object = new JSONObject(json);
            String responseCode = object.getString("code");

            // Any code other than "ok" skips this block and ends at the default rate of 1.
            if (responseCode.equals("ok")) {
                JSONObject objects = new JSONObject(object.getString("object"));
                // An empty rate string also falls back to 1. Otherwise getDouble parses it, so a
                // rate of "100" returns 100.0. A missing rate key makes getString throw, and that
                // exception is rethrown rather than defaulted.
                if (objects.getString("rate") == null) {
                    return 1;
                } else if (objects.getString("rate").equals("")) {
                    return 1;
                } else {
                    return objects.getDouble("rate");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw sneakyThrow(e);
        }

        return 1;
    }

    /**
     * <p>
     * <b>方法功能：</b> 加载现金券商品列表信息
     * </p>
     */
    public final List<CoinScoreItemInfo> loadCoinScoreItems () {
        String json = null;
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("loginToken", "CLIENT_SIGN_PLACEHOLDER"));
            String url = "http://api.mall.example/mserver/findCoinScoreItems.bdo";
            json = FormPoster.postForm(url, params);

            ListResponse<CoinScoreItemInfo> coinScoreItemListResponse = ResponseParser
                    .parse(json, new CoinScoreListToken(this).getType());
            // Null items become a DataNullException carrying the server's message. The catch below
            // rethrows it unchanged, so callers see DataNullException, while an empty list is
            // returned normally.
            if (coinScoreItemListResponse.getItems() == null) {
                throw new DataNullException(coinScoreItemListResponse.getMsg());
            }
            List<CoinScoreItemInfo> coinScoreItemInfos = coinScoreItemListResponse
                    .getItems();
            if (coinScoreItemInfos != null && !coinScoreItemInfos.isEmpty()) {
                return coinScoreItemInfos;
            }
            return coinScoreItemInfos;
        } catch (Exception e) {
            e.printStackTrace();
            throw sneakyThrow(e);
        }
    }

    // 将受检异常原样抛出，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        throw (T) thrown;
    }
}
