/*
 * Marks a view not clickable; making it clickable again is left to the caller.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.view.View;

/**
 * 视图状态
 */
public final class ViewUtils {

	/**
	 * 发送后按钮不可点击，倒计时结束时由计时器恢复
	 */
	public static void update(View view) {
		view.setClickable(false);
	}
}
