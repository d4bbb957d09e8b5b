/*
 * Builds request signatures: the params are joined in key order into a query-like string, hashed
 * with MD5 and hex-encoded through convert.
 */
package cn.zenteria.mobile.yourmart.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 字节转换及请求签名
 */
public final class BytesUtils {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/**
	 * 字节数组转换为小写十六进制字符串
	 */
	public static String convert(byte[] bytes) {
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// The shift sign-extends negative bytes, so the 0x0f mask is needed: byte -1 (0xff)
			// gives index 15 twice, "ff".
			chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
			chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
		}
		return new String(chars);
	}

	/**
	 * 请求签名：按参数名排序后拼成 k1=v1&k2=v2...，取其UTF-8字节的MD5（小写十六进制）。
	 * null 值写作 "null"，与请求中实际发送的内容一致。
	 */
	public static String sign(TreeMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		// TreeMap iterates in ascending key order, so {b=2, a=1} always signs "a=1&b=2", whatever
		// order the entries were put in.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(entry.getKey()).append('=').append(String.valueOf(entry.getValue()));
		}
		try {
			return convert(MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8")));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
