/*
 * Posts a new brand comment in the background, using brand id, member id and text in the order
 * SubmitClickListener passes them. Errors and the offline case are sent to the comments handler as
 * toasts and give a null result. Success sets RESULT_OK and closes the comments screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;

final class CommentSubmitTask extends AsyncTask<String, String, Object> {

	private BrandCommentsActivity activity;

	private Message message;

	private Bundle bundle;

	CommentSubmitTask(BrandCommentsActivity activity) {
		this.activity = activity;
		// There is one message per task, and each path in submitComment sends it at most once.
		message = this.activity.handler.obtainMessage();
		bundle = new Bundle();
	}

	private BrandCommentInfo submitComment(String... params) {
		BrandCommentInfo brandComment = null;
		if (this.activity.isNetworkAvailable()) {
			try {
				brandComment = activity.brandApi.postComment(params[0], params[1], params[2]);
			} catch (Exception e) {
				// what is set to 4 only for a failed post; the offline message leaves what unset.
				message.what = 4;
				bundle.putString("message", e.getMessage());
				message.setData(bundle);
				message.sendToTarget();
				e.printStackTrace();
			}
		} else {
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.setData(bundle);
			message.sendToTarget();
		}
		return brandComment;
	}

	@Override
	protected final Object doInBackground(String... params) {
		return submitComment(params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		BrandCommentInfo entity = (BrandCommentInfo)result;
		super.onPostExecute(entity);
		activity.hideLoading();
		if (entity != null) {
			ToastUtil.createCustom(activity, "评论成功!", Toast.LENGTH_SHORT).show();
			// The result is set before finish so that the calling screen receives RESULT_OK.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			ToastUtil.createCustom(activity, "评论成功失败!", Toast.LENGTH_SHORT).show();
		}
	}

}
