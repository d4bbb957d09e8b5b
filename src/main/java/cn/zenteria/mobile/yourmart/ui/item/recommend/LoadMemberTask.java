/*
 * Refreshes the activity's login state in the background through memberService. When a MemberInfo
 * comes back, the UI thread copies its card type, id and login token into the activity fields that
 * FavoriteClickListener and AddFavoriteTask read.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

final class LoadMemberTask extends AsyncTask {

	private RecommendDetailActivity activity;
	
	LoadMemberTask(RecommendDetailActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Returns null on either service or RPC failure.
	 */
	private MemberInfo loadMemberInfo() {
		MemberInfo info = null;
		try {
			info = activity.memberService.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		return info;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		return this.loadMemberInfo();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		MemberInfo memberInfo = (MemberInfo)result;
		super.onPostExecute(memberInfo);
		// On a null result the earlier values stay, such as those from the launching intent. An
		// unchanged cardType keeps sending clicks to login.
		if (null!=memberInfo) {
		    activity.cardType = memberInfo.getCurrentCardType();
		    activity.memberId = memberInfo.getId();
		    activity.memberToken = memberInfo.getLoginToken();
		}
	}
}
