/*
 * Fetches one page of score items from the mall server. The page number and page size go out as
 * form parameters through FormPoster. The JSON reply is parsed by ResponseParser with a Gson type
 * token into a ListResponse<ScoreItemInfo>. A missing items list becomes a DataNullException, and
 * every failure is rethrown unchanged through sneakyThrow.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.ScoreItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * <p>
 * <b>功能描述：</b>该类用于获取积分商品数据;
 * </p>
 */
public final class ScoreService extends BaseRepository {

    public ScoreService (Context context) {
        super(context);
    }

    /**
     * <p>
     * <b>方法功能：</b> 加载积分商品兑换列表信息
     * </p>
     */
    public final List<ScoreItemInfo> loadScoreItems (
            final String currentPage, final String pageSize) {
        String json = null;
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // Both paging values are passed through as strings without checks, so their range and
            // base are whatever the server accepts.
            params.add(new BasicNameValuePair("pageNo", currentPage));
            params.add(new BasicNameValuePair("pageSize", pageSize));

            String url = "http://api.mall.example/mserver/findScoreItemsByPage.bdo";
            json = FormPoster.postForm(url, params);
            Log.i("更多惊喜", "json=" + json);

            ListResponse<ScoreItemInfo> coinScoreItemListResponse = ResponseParser
                    .parse(json, new ScoreItemListToken(this).getType());
            // Null items raise DataNullException with the server's message, which the catch
            // rethrows unchanged. An empty page is returned as an empty list.
            if (coinScoreItemListResponse.getItems() == null) {
                throw new DataNullException(coinScoreItemListResponse.getMsg());
            }
            List<ScoreItemInfo> coinScoreItemInfos = coinScoreItemListResponse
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
