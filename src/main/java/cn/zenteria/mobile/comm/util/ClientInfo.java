/*
 * Builds three key=value lines, each ending in a newline: the app's versionName, "Android" plus
 * the release string, and the manufacturer and model separated by a space.
 */
package cn.zenteria.mobile.comm.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 客户端信息：应用版本、系统版本、设备型号
 */
public final class ClientInfo {

	public static String get(Context context) {
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "";
		}
		return "appVersion=" + version + "\nosVersion=Android " + Build.VERSION.RELEASE + "\nmodel="
				+ Build.MANUFACTURER + " " + Build.MODEL + "\n";
	}
}
