/*
 * Checks form inputs by matching the whole string against a regular expression; every check
 * returns false for null.
 */
package cn.zenteria.mobile.yourmart.utils;

import java.util.regex.Pattern;

/**
 * 表单输入格式校验
 */
public final class FormValidator {

	/**
	 * 11 digits: a 1, then a digit from 3 to 9, then nine more digits. 13800000000 matches;
	 * 12000000000 does not.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/**
	 * Only length and character form are checked: the 18th character may be a digit, X or x, and
	 * no check digit is computed.
	 */
	private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

	private static final Pattern POSTCODE = Pattern.compile("^\\d{6}$");

	/**
	 * 手机号码：11位，1开头
	 */
	public static boolean isMobileNumber(String mobile) {
		// matches() requires the whole string to fit, so a leading or trailing space makes it
		// fail.
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	/**
	 * 同 isMobileNumber
	 */
	public static boolean isMobileNo(String mobile) {
		return isMobileNumber(mobile);
	}

	/**
	 * 邮箱地址
	 */
	public static boolean isValidEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	/**
	 * 同 isValidEmail
	 */
	public static boolean isEmail(String email) {
		return isValidEmail(email);
	}

	/**
	 * 身份证号：15位数字，或17位数字加一位数字/X
	 */
	public static boolean isIdCardNo(String idCardNo) {
		return idCardNo != null && ID_CARD.matcher(idCardNo).matches();
	}

	/**
	 * 邮政编码：6位数字
	 */
	public static boolean isPostcode(String postcode) {
		return postcode != null && POSTCODE.matcher(postcode).matches();
	}
}
