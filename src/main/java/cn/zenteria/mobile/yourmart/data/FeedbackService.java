/*
 * Submits user feedback as a multipart request and turns the JSON reply into a FeedBackInfo. The
 * contact way, the advice text and the files argument are sent together with the login token and
 * the client sign. The reply is parsed by ResponseParser with a Gson type token, a missing object
 * is raised as DataNullException, and every failure is passed through unchanged by sneakyThrow.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.remote.http.MultipartHttpClient;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.FeedBackInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 意见反馈相关业务逻辑处理
 * <p>
 * <b>功能描述：</b>意见反馈相关业务逻辑处理
 * </p>
 */
public final class FeedbackService extends BaseRepository {

    public FeedbackService (Context context) {
        super(context);
    }

    /**
     * <p>
     * <b>功能描述：</b> 用户意见反馈功能
     * </p>
     */
    public final FeedBackInfo submitFeedback (final String loginToken,
            final String contactWay, final String options, String files) {
        String json = null;
        EntityResponse<FeedBackInfo> feedBackInfoResponse = null;
        try {

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("clientSign", "CLIENT_SIGN_PLACEHOLDER"));
            params.add(new BasicNameValuePair("loginToken", loginToken));
            params.add(new BasicNameValuePair("contactWay", contactWay));
            // The options argument is sent under the advice key.
            params.add(new BasicNameValuePair("advice", options));
            String url = "http://api.mall.example/mserver/userAdvice.bdo";
            // Unlike the form posts in the other services, this call goes through
            // MultipartHttpClient, which receives files alongside the parameters.
            json = MultipartHttpClient.post(url, files, params);
           
            Log.i("意见反馈", "json=" + json);
            Log.i("advice", "advice=" + options);
            Log.i("contactWay", "contactWay=" + contactWay);
            feedBackInfoResponse = ResponseParser.parse(
                json, new FeedbackToken(this).getType());
            if (feedBackInfoResponse.getObject() == null) {
                throw new DataNullException(feedBackInfoResponse.getMsg());
            }
            FeedBackInfo feedBackInfo = feedBackInfoResponse
                .getObject();
            return feedBackInfo;
        } catch (Exception e) {
            // No stack trace is printed here. The exception, including the DataNullException
            // above, reaches the caller as is.
            throw sneakyThrow(e);
        }

    }

    // 将受检异常原样抛出，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        throw (T) thrown;
    }
}
