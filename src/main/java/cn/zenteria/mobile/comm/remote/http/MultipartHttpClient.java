/*
 * Sends signed parameters as a multipart/form-data POST and returns the reply body decoded as
 * UTF-8. Each parameter becomes its own text part, followed by an optional text file part and the
 * closing boundary. A non-200 status or any I/O failure surfaces as RpcException, and the
 * connection is disconnected in every case.
 */
package cn.zenteria.mobile.comm.remote.http;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;

/**
 * multipart/form-data 方式提交：参数与 FormPoster.postForm 一样加上 timestamp、apiKey 和 sign，
 * 每个参数一个表单字段，另附一个文件字段 "files"。
 */
public final class MultipartHttpClient {

	/**
	 * @param files 作为文件字段 "files"（files.txt）的内容，null 时不附带
	 * @return 响应内容
	 */
	public static String post(String urlPath, String files, List<? extends NameValuePair> params) {
		List<NameValuePair> nameValuePairs = FormPoster.signedParams(params);

		// A new random UUID for each request separates the parts.
		String boundary = UUID.randomUUID().toString();
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(urlPath).openConnection();
			connection.setReadTimeout(30000);
			connection.setConnectTimeout(30000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Accept-Charset", "utf-8");
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

			DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
			// For name a and value 1 the part is "--<boundary>\r\nContent-Disposition: form-data;
			// name="a"\r\n\r\n1\r\n". Because of string concatenation, a null value is sent as the
			// text null.
			for (NameValuePair item : nameValuePairs) {
				dos.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + item.getName()
						+ "\"\r\n\r\n" + item.getValue() + "\r\n").getBytes("UTF-8"));
			}
			if (files != null) {
				dos.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\"files.txt\""
						+ "\r\nContent-Type: text/plain; charset=utf-8\r\n\r\n" + files + "\r\n").getBytes("UTF-8"));
			}
			// The boundary followed by two dashes ends the multipart body.
			dos.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
			dos.flush();
			dos.close();

			// Reading the status sends the request. A 404 and every other non-200 code become
			// RpcException before any body is read.
			int res = connection.getResponseCode();
			if (res == 404) {
				throw new RpcException("访问地址不存在");
			} else if (res != 200) {
				throw new RpcException("服务器故障");
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				body.write(buffer, 0, count);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (MalformedURLException e) {
			throw new RpcException("URL不正确", e);
		} catch (SocketTimeoutException e) {
			throw new RpcException("服务器连接超时", e);
		} catch (IOException e) {
			throw new RpcException("远程连接出错", e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
