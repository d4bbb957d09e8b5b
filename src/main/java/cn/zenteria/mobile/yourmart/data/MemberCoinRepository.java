/*
 * Fetches a member's mall coin data by posting memberId, clientSign and loginToken and parsing the
 * JSON into MemberCoin. A response without an object becomes DataNullException with the server
 * message. Any failure is printed and rethrown unchanged through sneakyThrow.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCoin;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class MemberCoinRepository extends BaseRepository{
	public MemberCoinRepository(Context context) {
		super(context);
	}

	public final MemberCoin getMemberCoin(String memberId, String memberToken){
		try{
			List<NameValuePair> paramsCode = new ArrayList<NameValuePair>();
			paramsCode.add(new BasicNameValuePair("memberId", memberId));
			paramsCode.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			paramsCode.add(new BasicNameValuePair("loginToken", memberToken));
			String json = FormPoster.postForm("http://api.mall.example/mserver/findCoinScoreItems.bdo",paramsCode);
			// Writes the whole response body to the log on every call.
			Log.i("更多惊喜，获取商城金币", "json=" + json);
			EntityResponse<MemberCoin> result = ResponseParser.parse(json,
					new MemberCoinTypeToken(this).getType());
			MemberCoin memberCoin = result.getObject();
			if (result.getObject()==null) {
				throw new DataNullException(result.getMsg());
			}
			return memberCoin;
		}catch(Exception e){
			e.printStackTrace();
			// Rethrows e itself, checked or not; returning RuntimeException just lets the
			// statement start with throw.
			throw sneakyThrow(e);
		}
	}
	
	// 抛出受检异常而不在方法签名中声明
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call, and the erased cast does nothing at
		// runtime.
		throw (T) thrown;
	}
}
