/*
 * Checks for a newer app version and offers it on the version screen. The background step asks the
 * screen's updater for version info. When offline, or when the updater throws ErrorException, it
 * sends the screen's handler a message whose data holds a code and message, and returns null. The
 * UI step hides loading. For a non-null result it either toasts that the app is current or stores
 * the info and shows an update dialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;
import cn.zenteria.mobile.yourmart.R;

/**
 * 检查版本更新
 */
public final class VersionCheckTask extends AsyncTask {
	private VersionUpdatingActivity activity;

	protected VersionCheckTask(VersionUpdatingActivity activity) {
		this.activity = activity;
	}

	private VersionInfo fetchVersionInfo() {
		VersionInfo versionInfo = null;
		Message message = activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		message.setData(bundle);

		if (!this.activity.isNetworkAvailable()) {
			bundle.putString("code", "");
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
		} else {
			try {
				versionInfo = activity.updater.loadVersionInfo();
			} catch (Exception exception) {
				if (exception instanceof ErrorException) {
					ErrorException localErrorException = (ErrorException) exception;
					bundle.putString("code", localErrorException.getCode());
					bundle.putString("message",
							localErrorException.getMessage());
					message.sendToTarget();
				} else {
					// Any other exception returns null without a message, so the user only sees
					// loading end.
					versionInfo = null;
				}
			}
		}
		return versionInfo;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.fetchVersionInfo();
	}

	@Override
	protected void onPostExecute(Object result) {
		VersionInfo versionInfo = (VersionInfo) result;
		super.onPostExecute(versionInfo);
		activity.hideLoading();
		if (versionInfo != null) {
			// An upgrade is offered only when haveUpgrade is exactly the string true and a
			// download url is present.
			if (!"true".equals(versionInfo.getHaveUpgrade())
					|| versionInfo.getDownloadUrl() == null) {
				Toast.makeText(activity, "已是最新版本!", Toast.LENGTH_SHORT).show();
			} else {
				this.activity.versionInfo = versionInfo;
				String content = activity.versionInfo.getContent();
				String version = activity.versionInfo.getVersion();
				// The dialog cannot be cancelled, so one of its two buttons must close it.
				new AlertDialog.Builder(activity).setTitle(R.string.app_update_title)
						.setMessage("最新版本: " + version + "\n" + content)
						.setCancelable(false)
						.setNegativeButton("以后再说", new MustUpgradeDialogClickListener(activity))
						.setPositiveButton("立即更新", new VersionDownloadClickListener(activity))
						.show();
				activity.ivLogo.setVisibility(View.VISIBLE);
			}
		}
	}
}
