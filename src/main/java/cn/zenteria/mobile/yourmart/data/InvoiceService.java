/*
 * Manages the member's invoice titles on the mall server: listing them, adding one and deleting
 * one by id. Each call posts a form through FormPoster and parses the reply with ResponseParser.
 * None catches exceptions, so network and parsing failures go straight to the caller.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.InvoiceInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class InvoiceService extends BaseRepository {

	public InvoiceService(Context context) {
		super(context);
	}

	/**
	 * Returns the items of the parsed ListResponse as they are, which may be null or empty.
	 */
	public final List<InvoiceInfo> getInvoices(String loginToken) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("loginToken", loginToken));
		String xml = FormPoster.postForm(
				"http://mall-server.example/mserver/findmemberInvoiceByMemberId.bdo",
				params);
		ListResponse<InvoiceInfo> response = ResponseParser
				.parse(xml, new InvoiceInfoListType(this).getType());

		return response.getItems();
	}

	/**
	 * 添加发票信息
	 * 
	 * @param loginToken
	 *            登录令牌
	 * @param invoiceType
	 *            发票类型
	 * @param invoiceTitle
	 *            发票抬头
	 * @param invoiceContent
	 *            发票内容
	 * @param defaultChecked
	 *            默认选中
	 */
	public final boolean addInvoice(String loginToken, String invoiceType,
			String invoiceTitle, String invoiceContent, boolean defaultChecked) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("loginToken", loginToken));
		params.add(new BasicNameValuePair("type", invoiceType));
		params.add(new BasicNameValuePair("name", invoiceTitle));
		params.add(new BasicNameValuePair("content", invoiceContent));
		// String concatenation sends the flag as the text "true" or "false".
		params.add(new BasicNameValuePair("defaultChecked",
				defaultChecked + ""));
		String result = FormPoster.postForm(
				"http://mall-server.example/mserver/memberInvoiceAdd.bdo",
				params);
		// Only the reply code is checked, and it must equal "ok" ignoring case. So "OK" also
		// counts as success, unlike the prefix test verifyPayPassword uses.
		ListResponse<String> re = ResponseParser.parse(result,
				new StringListResponseTypeAlt(this).getType());
		if ("ok".equalsIgnoreCase(re.getCode())) {
			return true;
		}
		return false;
	}

	/**
	 * 删除发票信息
	 * 
	 * @param memberInvoiceId
	 *            发票Id
	 */
	public final boolean deleteInvoice(String memberInvoiceId) {
		// Deletion needs only the invoice id, with no login token. Success uses the same
		// case-insensitive "ok" test as addInvoice.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("memberInvoiceId", memberInvoiceId));
		String result = FormPoster.postForm(
				"http://mall-server.example/mserver/memberInvoiceDel.bdo",
				params);
		ListResponse<String> re = ResponseParser.parse(result,
				new StringListResponseType(this).getType());
		if ("ok".equalsIgnoreCase(re.getCode())) {
			return true;
		}
		return false;
	}

}
