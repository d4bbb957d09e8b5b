/*
 * Tells whether a package is installed by asking the package manager for its info and treating
 * NameNotFoundException as not installed.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用包
 */
public final class PackageUtils {

	/**
	 * 指定包名的应用是否已安装
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
