/*
 * Holds application-wide settings as static fields: mode flags, a token slot, numbered code
 * strings, user-facing messages, a cache directory path and key names. No field is final, so any
 * class can reassign the public ones and every reader sees the change. They are therefore shared
 * mutable state for the whole process.
 */
package cn.zenteria.mobile.yourmart.config;

import android.os.Environment;

public final class AppConstants 
{
	/**
	 * Both mode flags start false and stay so until some other code sets them.
	 */
	public static boolean debugMode = false;
	
	public static boolean releaseMode = false;
	
	/**
	 * Null until a token is stored here, so readers must handle the null case.
	 */
	public static String cachedToken = null;
	
	private static boolean enabled = true; 
	
	private static String signCode01 = "228863";
	private static String signCode02 = "426168";
	private static String signCode03 = "896705";
	private static String signCode04 = "196678";
	private static String signCode05 = "069535";
	private static String signCode06 = "417499";
	private static String signCode07 = "834863";
	private static String signCode08 = "057560";
	private static String signCode09 = "522823";
	private static String signCode10 = "794071";
	
	/**
	 * Chinese text telling the user that the network failed and asking them to check the
	 * connection.
	 */
	public static String networkErrorMessage = "网络异常,请检查网络连接!";
	
	private static String loginTimeoutMessage = "未登录或登录超时!";
	
	private static String okCode = "ok";
	
	private static String code01 = "01";
	private static String code02 = "02";
	private static String code03 = "03";
	private static String code04 = "04";
	private static String code05 = "05";
	private static String code06 = "06";
	private static String code07 = "07";
	private static String code08 = "08";
	private static String code09 = "09";
	private static String code10 = "10";
	private static String code11 = "11";
	private static String code12 = "12";
	private static String code13 = "13";
	private static String code14 = "14";
	private static String code15 = "15";
	private static String code16 = "16";
	private static String code17 = "17";
	private static String code18 = "18";
	private static String code19 = "19";
	
	private static String errorCode005 = "E_005";
	private static String errorCode006 = "E_006";
		
	public static String shopCarActivityClass = "com.cn.src.convention.activity.item.shopcar";
	
	private static boolean initialized = false;
	
	/**
	 * Evaluated once, when the class is first initialized, from the external storage root. It ends
	 * with a slash, so file names can be appended directly.
	 */
	public static String activityCacheDir = 
		Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/.cn.fantasee.cache/yourmart/activity/";
	
	public static String appName = "yourmart";
	
	public static String addressIdKey = "address_id";
	
	public static String invoiceIdKey = "invoice_id";
	
	public static String couponIdKey = "coupon_id";
	
	public static String mallInfoKey = "mallInfo";
}
