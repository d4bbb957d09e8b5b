/*
 * Fetches member tickets by posting only clientSign and parsing the JSON into a TicketInfo list. A
 * null item list becomes DataNullException with the server message, while an empty list is
 * returned as is. Failures are printed and rethrown unchanged through sneakyThrow.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class TicketRepository extends BaseRepository {

	public TicketRepository(Context context) {
		super(context);
	}

	public final List<TicketInfo> getTickets() {
			try{
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
				String json = FormPoster.postForm("http://api.mall.example/mserver/findSpecialBuyMemberTickets.bdo",params);
				Log.i("json", "json=" + json);
				ListResponse<TicketInfo> result = ResponseParser.parse(json,
						new TicketListType(this).getType());
				// Only null fails here, so callers must handle an empty list themselves.
				if (result.getItems()==null) {
					throw new DataNullException(result.getMsg());
				}
				List<TicketInfo> typeList = result.getItems();
				if (typeList!=null){
					typeList.isEmpty();
				}
				return typeList;
			}catch(Exception e){
				e.printStackTrace();
				// The original exception propagates undeclared; callers see the exception thrown
				// inside the try, not a wrapper.
				throw sneakyThrow(e);
			}
	}
	
	// 抛出受检异常而不在方法签名中声明
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
