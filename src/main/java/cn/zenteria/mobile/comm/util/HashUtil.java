/*
 * Hashes raw bytes with MD5 and formats the 16-byte digest with BytesUtils.convert. Every Java
 * platform provides MD5, so the checked exception is only rethrown unchecked.
 */
package cn.zenteria.mobile.comm.util;

import cn.zenteria.mobile.yourmart.utils.BytesUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要，用作缓存文件名
 */
public final class HashUtil {

	/**
	 * MD5，小写十六进制
	 */
	public static String hash(byte[] bytes) {
		try {
			return BytesUtils.convert(MessageDigest.getInstance("MD5").digest(bytes));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
