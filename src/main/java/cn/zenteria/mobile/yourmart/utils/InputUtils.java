/*
 * Once a verification code is sent, hides the keyboard for the field and removes its focus.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.widget.EditText;

/**
 * 输入框
 */
public final class InputUtils {

	/**
	 * 验证码已发送：收起软键盘，输入框失去焦点
	 */
	public static void afterCodeSent(EditText input) {
		KeyboardUtils.hide(input);
		input.clearFocus();
	}
}
