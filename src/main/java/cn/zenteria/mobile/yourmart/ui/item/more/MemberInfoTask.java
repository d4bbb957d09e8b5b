/*
 * Loads the latest member record in the background, stores it on the settings activity, and
 * switches the menu button's background by whether a record came back.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.R;

final class MemberInfoTask extends AsyncTask
{
	private AppSettingActivity activity;

	MemberInfoTask(AppSettingActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * 获取会员信息
	 */
	private MemberInfo loadMemberInfo()
	{
		
		MemberRepository repository = new MemberRepository(this.activity);
		
		try
		{
			// This is written from the background thread. If either caught exception fires,
			// memberInfo keeps its earlier value, so a previous non-null record is still returned.
			this.activity.memberInfo = repository
					.loadLatestMemberWithLog();
		} catch (ServiceException e)
		{
			e.printStackTrace();
		} catch (RpcException e)
		{
			e.printStackTrace();
		}

		return this.activity.memberInfo;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		return loadMemberInfo();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		MemberInfo info = (MemberInfo) result;
		super.onPostExecute(info);
		// Null picks the "down" drawable, and any record picks the "up" one.
		if (info == null)
			this.activity.menuButton.setBackgroundResource(R.drawable.res_button_setting_down);
		else
		{
			this.activity.menuButton.setBackgroundResource(R.drawable.res_button_setting_up);
		}
	}
}
