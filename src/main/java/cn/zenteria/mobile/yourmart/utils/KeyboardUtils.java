/*
 * Asks the input method service to hide the soft keyboard for the window that holds the given
 * view.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public final class KeyboardUtils {

	/**
	 * 隐藏 view 所在窗口的软键盘
	 */
	public static void hide(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The view's window token ties the request to that view's window.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
