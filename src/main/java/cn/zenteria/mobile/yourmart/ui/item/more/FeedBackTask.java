/*
 * Submits feedback off the main thread: onPreExecute shows the activity's loading indicator,
 * doInBackground passes three strings and the activity's ClientInfo to feedbackService, and
 * onPostExecute hides the indicator and shows a success or failure toast. Error text travels
 * separately, as a Message to the activity's handler whose data holds "code" and "message".
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.comm.util.ClientInfo;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.entity.FeedBackInfo;

/**
 * 意见反馈任务
 */
final class FeedBackTask extends AsyncTask
{

	private FeedBackActivity activity;

	FeedBackTask(FeedBackActivity activity)
	{
		this.activity = activity;
	}

	private FeedBackInfo submitFeedback(String... params)
	{
		FeedBackInfo response = null;
		// The bundle is attached before it is filled, but it is the same object, so the later puts
		// still reach the handler.
		Message message = activity.handler.obtainMessage();;
		Bundle bundle = new Bundle();
		message.setData(bundle);
		if (!activity.isNetworkAvailable())
		{
			bundle.putString("code", "");
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
		} else
		{
			try
			{
				// Precondition: at least three params. An exception other than ErrorException
				// sends no message and leaves response null, so only the failure toast appears.
				response = activity.feedbackService.submitFeedback(params[0], params[1], params[2], ClientInfo.get(activity));
			} catch (Exception e)
			{
				if (e instanceof ErrorException)
				{
					ErrorException ee = (ErrorException) e;
					bundle.putString("code", ee.getCode());
					bundle.putString("message", ee.getMessage());
					message.sendToTarget();
				}
			}
		}
		return response;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		// This cast holds only if execute was given a String[]; an Object[] would throw
		// ClassCastException.
		return submitFeedback((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		FeedBackInfo info = (FeedBackInfo) result;
		super.onPostExecute(info);
		activity.hideLoading();
		if (info != null)
		{
			activity.contentInput.setText("");
			activity.contactInput.setText("");
			ToastUtil.createCustom(activity, "意见反馈成功!", Toast.LENGTH_LONG).show();
		} else
		{
			ToastUtil.createCustom(activity, "意见反馈失败!", Toast.LENGTH_LONG).show();
		}
	}
}
