/*
 * Fetches one page of brand comments in the background and appends it to the detail activity's
 * comment list, sending failures to the activity's handler as toasts. It takes brand id, page
 * index and page size strings, the order the comment scroll listener passes them. A non-empty page
 * advances pageIndex, and an empty page clears the more-comments flag so that further scrolling
 * stops loading.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;

import java.util.List;

final class BrandCommentLoadTask extends AsyncTask<String, String, Object> {

	private BrandBrowseDetailsActivity activity;

	private Message message;

	private Bundle bundle;

	BrandCommentLoadTask(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
		// The message is obtained once per task, and each path in loadComments sends it at most
		// once.
		message = this.activity.handler.obtainMessage();
		bundle = new Bundle();
	}

	private List<BrandCommentInfo> loadComments(String... params) {
		List<BrandCommentInfo> commentsList = null;
		message.setData(bundle);
		if (!this.activity.isNetworkAvailable()) {
			// When offline, the code is blank and the shared network error text is sent; the task
			// then returns null.
			bundle.putString("code", "");
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
		} else {
			try {
				commentsList = activity.brandApi.fetchComments(params[0], params[1], params[2]);
			} catch (Exception e) {
				bundle.putString("message", e.getMessage());
				message.setData(bundle);
				message.sendToTarget();
			}
		}
		return commentsList;
	}

	@Override
	protected final Object doInBackground(String... params) {
		return loadComments(params);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<BrandCommentInfo> commentsList = (List<BrandCommentInfo>)result;
		super.onPostExecute(commentsList);
		activity.hideLoading();
		if (commentsList != null) {
			if (commentsList.size() > 0) {
				int size = commentsList.size();
				activity.pageIndex ++;
				// The old size is captured before appending so the list can scroll to the first
				// new comment; for example, with 10 comments and a page of 5, the selection lands
				// on position 10.
				int totalPage = activity.comments.size();
				for (int i = 0; i < size; i++) {
					BrandCommentInfo info = new BrandCommentInfo();
					info = commentsList.get(i);
					activity.comments.add(info);
				}
				activity.commentList.setSelection(totalPage);
			} else {
				BrandBrowseDetailsActivity.clearHasMoreComments(activity);
				ToastUtil.createCustom(activity, "已无更多数据", Toast.LENGTH_SHORT).show();
			}
		} else {
			// A null result, from being offline or from a failed fetch, ends here, so a failure
			// shows the handler's error toast and this one.
			ToastUtil.createCustom(activity, "暂无评论!", Toast.LENGTH_SHORT).show();
		}
		activity.commentAdapter.notifyDataSetChanged();
	}
}
