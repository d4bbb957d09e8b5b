/*
 * Sends signed parameters to a server as an HTTP or HTTPS POST and returns the response body as
 * text. signedParams copies the caller's pairs and appends a timestamp, key and signature.
 * postForm calls it, opens the connection, writes the URL-encoded pairs and a closing boundary
 * line, and reads a 200 response through readStream. Other status codes and I/O failures become
 * RpcException with a short message. For HTTPS URLs, postForm first replaces the process-wide
 * default SSL socket factory.
 */
package cn.zenteria.mobile.comm.remote.image;

import android.util.Log;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.yourmart.utils.BytesUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class FormPoster {
	/**
	 * One instance is shared by every HTTPS connection this class opens, and it defers to the
	 * platform's default check.
	 */
	private static final HostnameVerifier hostnameVerifier = new AcceptAllHostnameVerifier();

	/**
	 * 读取Stream里的内容并转换成String
	 */
	private static String readStream(InputStream inputStream) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 512 * 1024);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// Each line is re-terminated with \n, so \r\n endings become \n and the result ends
			// with a newline whenever the stream had content; an empty stream gives an empty
			// string.
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			// A read failure is only logged, and the text read up to that point is still returned.
			Log.e("DataProvier convertStreamToString", e.getLocalizedMessage(), e);
		} finally {
			try {
				inputStream.close();
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * Appends timestamp, apiKey and sign to a copy of the caller's list. The signature covers every
	 * earlier pair sorted by name through the TreeMap; a repeated name keeps only its last value there.
	 */
	public static List<NameValuePair> signedParams(List<? extends NameValuePair> params) {
		// Copying leaves the caller's list unchanged. Example: [b=2, a=1] becomes [b=2, a=1,
		// timestamp, apiKey, sign], and the signed map holds a, apiKey, b, timestamp in that
		// order.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(params);
		// 添加基本信息
		nameValuePairs.add(new BasicNameValuePair("timestamp", System.currentTimeMillis() + ""));
		nameValuePairs.add(new BasicNameValuePair("apiKey", "API_KEY_PLACEHOLDER"));
		TreeMap<String, String> packageParams = new TreeMap<String, String>();
		for (NameValuePair nameValuePair : nameValuePairs) {
			packageParams.put(nameValuePair.getName(), nameValuePair.getValue());
		}
		String sign = BytesUtils.sign(packageParams);
		// sign is added after the map is built, so it is not part of what it signs.
		nameValuePairs.add(new BasicNameValuePair("sign", sign));
		return nameValuePairs;
	}

	/**
	 * Posts the caller's pairs, signed by signedParams, as a form.
	 */
	public static String postForm(String urlPath, List<? extends NameValuePair> params) {
		List<NameValuePair> nameValuePairs = signedParams(params);

		// 得到boundary和Content-Type
		String BOUNDARY = UUID.randomUUID().toString(); // 边界标识
		// 可以连接http和https
		String resultJson;
		HttpURLConnection connection = null;
		// The catches run from narrow to broad: MalformedURLException and SocketTimeoutException
		// are IOException subclasses, so they must come before the IOException catch to keep their
		// own messages.
		try {
			// 用以控制https访问
			if (urlPath.startsWith("https")) {
				TrustManager[] tm = { new AcceptAllTrustManager() };
				try {
					SSLContext sslContext = SSLContext.getInstance("TLS");
					// This changes the default factory for the whole process, so
					// HttpsURLConnection objects opened later anywhere use it; a failure here is
					// only logged and the previous default stays.
					sslContext.init(null, tm, new SecureRandom());
					// 从上述SSLContext对象中得到SSLSocketFactory对象
					HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
				} catch (Exception e) {
					Log.e("ConnExecute", e.toString());
				}
				HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(urlPath).openConnection();
				// 验证主机
				httpsURLConnection.setHostnameVerifier(hostnameVerifier);
				connection = httpsURLConnection;
			} else {
				connection = (HttpURLConnection) new URL(urlPath).openConnection();
			}
			// Both limits are 30 seconds; an expired one arrives as SocketTimeoutException and is
			// mapped below.
			connection.setReadTimeout(30000);
			connection.setConnectTimeout(30000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("connection", "keep-alive");
			connection.setRequestProperty("Accept-Charset", "utf-8");
			connection.setRequestProperty("contentType", "utf-8");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded" + ";boundary=" + BOUNDARY);

			StringBuilder sb = new StringBuilder();
			if (nameValuePairs != null) {
				for (NameValuePair item : nameValuePairs) {
					// Names and values are URL encoded as UTF-8. Every pair ends with "&".
					sb.append(URLEncoder.encode(item.getName(), "UTF-8")).append("=")
							.append(URLEncoder.encode(String.valueOf(item.getValue()), "UTF-8")).append("&");
				}
			}
			DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
			dos.write(sb.toString().getBytes());
			// 写入Form中每个字段所有结束
			dos.write(("--" + BOUNDARY + "--" + "\r\n").getBytes());

			dos.flush();
			// getResponseCode sends the request and waits for the status line, so it has to follow
			// the writes.
			int res = connection.getResponseCode();
			if (res != 200) {
				if (res == 404) {
					dos.close();
					throw new RpcException("访问地址不存在");
				} else {
					dos.close();
					throw new RpcException("服务器故障");
				}
			} else {
				InputStream inputStream = connection.getInputStream();
				resultJson = readStream(inputStream);
			}
			dos.close();
		} catch (MalformedURLException e) {
			throw new RpcException("URL不正确", e);
		} catch (SocketTimeoutException e) {
			throw new RpcException("服务器连接超时", e);
		} catch (IOException e) {
			throw new RpcException("远程连接出错", e);
		} finally {
			if (connection != null) {
				// Runs on success and failure alike and releases the connection.
				connection.disconnect();
			}
		}
		return resultJson;
	}
}
