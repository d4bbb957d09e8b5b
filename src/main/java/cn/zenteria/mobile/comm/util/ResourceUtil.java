/*
 * Forwards to context.getString. An unknown id throws Resources.NotFoundException.
 */
package cn.zenteria.mobile.comm.util;

import android.content.Context;

/**
 * 资源读取
 */
public final class ResourceUtil {

	public static String getString(Context context, int resId) {
		return context.getString(resId);
	}
}
