/*
 * Validates the feedback form on a submit click, then either reports a network error through the
 * activity's handler or starts FeedBackTask. Checks run in a fixed order: content present, content
 * length, contact present, then connectivity. The first check that fails shows a toast and stops.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;

final class FeedBackSubmitListener implements View.OnClickListener
{

	FeedBackSubmitListener(FeedBackActivity feedbackactivity)
	{
		super();
		this.activity = feedbackactivity;
	}

	public final void onClick(View view)
	{
		String s = this.activity.contentInput.getText().toString().trim();
		String s1 = this.activity.contactInput.getText().toString().trim();
		if(s != null && !"".equals(s))
		{
			// Length counts characters after trimming, so nine characters are rejected and ten
			// pass.
			if(s.length() >= 10)
			{
				if(s1 == null || "".equals(s1))
				{
					ToastUtil.makeText(this.activity, "\u8BF7\u8F93\u5165\u8054\u7CFB\u65B9\u5F0F\u5427^_^", Toast.LENGTH_SHORT).show();
					return;
				}
				if(!this.activity.isNetworkAvailable())
				{
					Message message = this.activity.handler.obtainMessage();
					Bundle bundle = new Bundle();
					// The bundle is attached before it is filled. This works because the message
					// keeps a reference to the same bundle object, so the later puts are still
					// sent.
					message.setData(bundle);
					bundle.putString("code", "");
					bundle.putString("message", AppConstants.networkErrorMessage);
					message.sendToTarget();
				} else
				{
					// Argument order is token, contact, content, and it must match what
					// FeedBackTask expects.
					new FeedBackTask(this.activity).execute(new String[] {
						this.activity.memberToken, s1, s
					});
					return;
				}
			} else
			{
				ToastUtil.makeText(this.activity, "\u53CD\u9988\u4FE1\u606F\u5FC5\u987B\u5927\u4E8E10\u4E2A\u6C49\u5B57!", Toast.LENGTH_SHORT).show();
				return;
			}
		} else
		{
			ToastUtil.makeText(this.activity, "\u8BF7\u8F93\u5165\u70B9\u5185\u5BB9\u5427^_^", Toast.LENGTH_SHORT).show();
			return;
		}
	}
	
	private FeedBackActivity activity;
}
