/*
 * First step of loading the order list. It finds the logged-in member in the background and stores
 * the member's login token in the activity's keyword, or an empty string when no member is found.
 * On the main thread, a member starts OrderPageLoadTask with the activity's current pageNo,
 * pageSize and keyword, and that task hides the loading indicator. With no member, the indicator
 * is hidden and a not-logged-in toast is shown.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.data.MemberRepository;

final class OrderLoadTask extends AsyncTask {
	private OrderActivity orderActivity;

	OrderLoadTask(OrderActivity orderActivity) {
		this.orderActivity = orderActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return this.fetchLoginMember();
	}

	private MemberInfo fetchLoginMember() {
		MemberInfo loginMember = null;
		MemberRepository memberRepository = new MemberRepository(this.orderActivity);
		try {
			loginMember = memberRepository.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		if (loginMember != null) {
			// keyword is written on the background side and read in onPostExecute as the third
			// page-request parameter.
			this.orderActivity.keyword = loginMember.getLoginToken();
		} else {
			this.orderActivity.keyword = "";
		}
		return loginMember;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.orderActivity.showLoading();
	}

	@Override
	protected final void onPostExecute(Object result) {
		MemberInfo loginMember = (MemberInfo) result;
		super.onPostExecute(loginMember);
		if (loginMember != null) {
			new OrderPageLoadTask(this.orderActivity).execute(new String[] { String.valueOf(this.orderActivity.pageNo), String.valueOf(this.orderActivity.pageSize), this.orderActivity.keyword });
		} else {
			this.orderActivity.hideLoading();
			Toast.makeText(this.orderActivity, "您还没有登录！", Toast.LENGTH_SHORT).show();
		}
	}
}
