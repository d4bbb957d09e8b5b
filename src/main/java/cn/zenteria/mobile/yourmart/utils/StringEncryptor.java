/*
 * Encrypts text with AES under a 128-bit key made from the MD5 digest of the key string's UTF-8
 * bytes, and returns the ciphertext as single-line Base64.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字符串加密：AES（密钥为 key 的UTF-8字节的MD5），结果为Base64文本
 */
public final class StringEncryptor {

	public static String encrypt(String text, String key) throws Exception {
		byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		// There is no IV, so the output is deterministic: the same text and key always give the
		// same Base64.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}
}
