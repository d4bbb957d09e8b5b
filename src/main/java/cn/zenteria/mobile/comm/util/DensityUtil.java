/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncating, so
 * 3 dp at density 1.5 gives 5.
 */
package cn.zenteria.mobile.comm.util;

import android.content.Context;

/**
 * 屏幕密度换算
 */
public final class DensityUtil {

	/**
	 * dp 转换为像素
	 */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	/**
	 * 同 dip2px
	 */
	public static int dipToPx(Context context, int dp) {
		return dip2px(context, dp);
	}
}
