/*
 * Checks the comment field and starts CommentSubmitTask with brand id, member id and the trimmed
 * text, or shows a toast when nothing was entered.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 提交评论按钮单击事件处理器。
 *
 */
final class SubmitClickListener implements View.OnClickListener {
	
	private BrandCommentsActivity activity;
	
	SubmitClickListener(BrandCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String comment_input = activity.commentInput.getText().toString().trim();
		// trim makes whitespace-only input count as empty; for example, "   " is rejected with a
		// toast.
		if (comment_input == null || "".equals(comment_input)) {
			ToastUtil.createCustom(activity, "请填写信息!", Toast.LENGTH_LONG).show();
		} else {
			activity.showLoading();
			CommentSubmitTask task = new CommentSubmitTask(activity);
			task.execute(activity.brandId, activity.memberId, comment_input);
		}
	}

}
