/*
 * Loads the latest member record off the UI thread, copies its login token into
 * activity.extraData, and on success hands that token to a new ReceiverLoadTask. On failure it
 * only hides the loading indicator. extraData is written in doInBackground and read in
 * onPostExecute, which the task framework runs afterwards, so the token is set before the chained
 * task reads it.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

final class AddressManageLoadTask extends AsyncTask {
	private AddressManageActivity activity;

	AddressManageLoadTask(AddressManageActivity activity) {
		this.activity = activity;
	}

	/**
	 * Either caught exception leaves info null, so extraData becomes an empty string and null is
	 * returned, which onPostExecute treats as failure.
	 */
	private MemberInfo loadLoginToken() {
		MemberRepository memberRepo = new MemberRepository(activity);
		MemberInfo info = null;
		try {
			info = memberRepo.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}

		if (info != null) {
			activity.extraData = info.getLoginToken();
		} else {
			activity.extraData = "";
		}

		return info;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected void onPostExecute(Object data) {
		MemberInfo memberInfo = (MemberInfo) data;
		super.onPostExecute(memberInfo);
		// hideLoading is not called on this path, so the indicator shown in onPreExecute stays up
		// while the chained ReceiverLoadTask runs.
		if (memberInfo != null) {
			String token = activity.extraData;
			new ReceiverLoadTask(activity).execute(new String[] { token });
		} else {
			activity.hideLoading();
		}
	}

	@Override
	protected Object doInBackground(Object... args) {
		return loadLoginToken();
	}
}
