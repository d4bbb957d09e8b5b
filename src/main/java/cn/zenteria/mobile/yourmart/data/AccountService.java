/*
 * Wraps two account endpoints of the mall server as blocking calls. Each builds form fields, posts
 * them through FormPoster, and turns the JSON reply into an EntityResponse using a Gson type
 * token. Failures are printed and then rethrown, so callers see the original exception.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.AccountBalanceInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class AccountService extends BaseRepository {
	public AccountService(Context context) {
		super(context);
	}

	/**
	 * Returns the parsed balance object, or null when ResponseParser yields no response. The five
	 * arguments are sent unchanged as username, itemIds, itemQtys, amount and logisticsFee.
	 */
	public final AccountBalanceInfo getUsedAmounts(String loginName,
			String itemIds, String itemQuantities, String baseAmount,
			String totalFee) {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("username", loginName));
			params.add(new BasicNameValuePair("itemIds", itemIds));
			params.add(new BasicNameValuePair("itemQtys", itemQuantities));
			params.add(new BasicNameValuePair("amount", baseAmount));
			params.add(new BasicNameValuePair("logisticsFee", totalFee));
			String json = FormPoster.postForm(
					"http://mall-server.example/mserver/security/getUsedCashAndNoCashAmount.bdo",
					params);
			// The token subclass fixes the generic type EntityResponse<AccountBalanceInfo>, which
			// a plain class literal could not express.
			EntityResponse<AccountBalanceInfo> response = ResponseParser.parse(
					json, new AccountBalanceToken(this).getType());

			if (response != null) {
				AccountBalanceInfo items = response.getObject();
				return items;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		return null;
	}

	public final boolean verifyPayPassword(String username, String payPwd) {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("loginToken", username));
			params.add(new BasicNameValuePair("payPassword", payPwd));
			String json = FormPoster.postForm(
					"http://mall-server.example/mserver/security/confirmPayPassword.bdo",
					params);
			EntityResponse<String> re = ResponseParser.parse(json,
					new StringResponseToken(this).getType());
			// Success means the reply code begins with "ok" and the test is case-sensitive: "ok"
			// and "okay" pass, while "OK" or a null response give false.
			if (re != null && re.getCode().startsWith("ok")) {
				return true;
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
