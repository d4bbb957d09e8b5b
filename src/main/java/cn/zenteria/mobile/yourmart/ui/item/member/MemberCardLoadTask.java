/*
 * Loads the latest member info through the activity's member API on a background thread, then
 * copies the card type, id and login token onto the activity. When MemberManager.memberInfoChanged
 * is set, as CardBindVerifyTask does after a bind, it also shows loading and starts
 * MemberCardLoadTask2 with the card number and token.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * 查询会员卡信息
 * 
 */
final class MemberCardLoadTask extends AsyncTask<Object, Object, Object> {
	private MemberCardNewActivity activity;

	MemberCardLoadTask(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {

		MemberInfo memberInfo = loadMemberInfo();
		return memberInfo;
	}

	@Override
	protected final void onPostExecute(Object results) {
		MemberInfo infoData = (MemberInfo) results;
		super.onPostExecute(infoData);
		if (null != infoData) {
			activity.memberId = infoData.getCurrentCardType();
			activity.cardNo = infoData.getId();
			activity.memberToken = infoData.getLoginToken();
			if (MemberManager.memberInfoChanged) {
				this.activity.showLoading();
				new MemberCardLoadTask2(activity).execute(new String[] { activity.cardNo, activity.memberToken });
				// The flag is cleared after the reload starts, so later loads do not repeat it.
				MemberManager.memberInfoChanged = false;
			}
		}
	}

	private MemberInfo loadMemberInfo() {
		MemberInfo data = null;
		try {
			data = activity.memberApi.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		return data;
	}
}
