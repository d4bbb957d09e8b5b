/*
 * Reads ANDROID_ID from the secure settings on every call. Nothing is cached.
 */
package cn.zenteria.mobile.comm.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public final class DeviceUtil {

	/**
	 * 设备标识（ANDROID_ID）
	 */
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
