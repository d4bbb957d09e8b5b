/*
 * Sends signed parameters in the URL query string of a POST whose body is empty, adds device
 * headers, and returns the response body as a string. Non-200 status codes and I/O failures become
 * RpcException with short messages.
 */
package cn.zenteria.mobile.comm.remote.image;

import cn.zenteria.mobile.comm.exception.RpcException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class HttpQueryHelper {
	
	public static String postQuery(String urlPath, String deviceId, List<? extends NameValuePair> params) {
		List<NameValuePair> nameValuePairs = FormPoster.signedParams(params);
		StringBuilder parameters = new StringBuilder("?");
		for (NameValuePair nameValuePair : nameValuePairs) {
			parameters.append(encode(nameValuePair.getName())).append("=").append(encode(nameValuePair.getValue())).append("&");
		}
		// signedParams always adds at least three pairs, so the builder always ends with an & that
		// the substring drops. Example: pairs a=1 and b=x y give ?a=1&b=x+y&… with no final &.
		String httpUrl = urlPath + parameters.substring(0, parameters.length() - 1);

		try {
			HttpClient client = new DefaultHttpClient();
			HttpPost pm =new HttpPost(httpUrl);
			pm.addHeader("deviceType", "APPTYPE_ANDROID");
			pm.addHeader("deviceId", deviceId);
			pm.addHeader("deviceToken", deviceId);
			HttpResponse response = client.execute(pm);
			int statusCode = response.getStatusLine().getStatusCode();
			if (statusCode != 200) {
				if (statusCode == 404) {
					throw new RpcException("访问地址不存在");
				} else {
					throw new RpcException("服务器故障");
				}
			}
			return EntityUtils.toString(response.getEntity());
		} catch (MalformedURLException e) {
			throw new RpcException("URL不正确", e);
		} catch (SocketTimeoutException e) {
			throw new RpcException("服务器连接超时", e);
		} catch (IOException e) {
			throw new RpcException("远程连接出错", e);
		}
	} 

	private static String encode(String s) {
		// A null name or value is passed on as null, which StringBuilder.append then writes as the
		// text null.
		if (s == null) {
			return null;
		}
		try {
			// Every Java platform must support UTF-8, so this wrapped exception should not occur
			// in practice.
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
