/*
 * Loads the latest member from MemberRepository in the background and copies its id and login
 * token into the activity. With no member found, it blanks both and clears loggedIn. After that it
 * chains CoinLoadTask with those values. The loading indicator stays up across the chain: it is
 * shown here, then hidden by CoinLoadTask, or hidden here when no member was found.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

final class MemberInfoLoadTask extends AsyncTask {

	private MoreSurpriseDetileActivity activity;

	MemberInfoLoadTask(MoreSurpriseDetileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadMemberInfo();
	}

	private MemberInfo loadMemberInfo() {
		MemberRepository memberService = new MemberRepository(activity);
		MemberInfo info = null;
		try {
			info = memberService.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		// These activity fields are written on the background thread before onPostExecute runs,
		// and onPostExecute reads them to start CoinLoadTask. A ServiceException or RpcException
		// ends up in the blank, logged-out branch.
		if (info != null) {
			activity.memberId = info.getId();
			activity.userToken = info.getLoginToken();
			activity.loggedIn = true;
		} else {
			activity.memberId = "";
			activity.userToken = "";
			activity.loggedIn = false;
		}
		return info;
	}

	@Override
	protected final void onPostExecute(Object result) {
		MemberInfo memberInfo = (MemberInfo) result;
		super.onPostExecute(memberInfo);
		if (memberInfo != null)
			new CoinLoadTask(activity).execute(new String[] {
					activity.memberId, activity.userToken });
		else
			activity.hideLoading();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}
}
