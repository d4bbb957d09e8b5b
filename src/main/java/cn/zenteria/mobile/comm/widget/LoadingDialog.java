/*
 * Thin wrapper that creates one ProgressOverlay with the message and forwards showDialog and
 * dismissDialog to its show and dismiss.
 */
package cn.zenteria.mobile.comm.widget;

import android.content.Context;

import cn.zenteria.mobile.comm.storage.ProgressOverlay;

/**
 * 加载提示，显示为 ProgressOverlay 进度条覆盖层（context 须为 Activity）
 */
public final class LoadingDialog {

	private final ProgressOverlay overlay;

	public LoadingDialog(Context context, String message) {
		overlay = new ProgressOverlay(context, message);
	}

	public void showDialog() {
		overlay.show();
	}

	public void dismissDialog() {
		overlay.dismiss();
	}
}
