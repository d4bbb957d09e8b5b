/*
 * Background task that looks up the logged-in member, then carries out the action named by its
 * first string parameter, "order" or "favorite". With a member, "order" opens order confirmation
 * with the item's ticketData under "info", and "favorite" starts AddFavoriteTask. Without one, it
 * opens login for a result, using request code 8 for order and 9 for favorite. ServiceException
 * and RpcException are only logged and count as no member.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

final class MemberCheckTask extends AsyncTask {
	private BargainHouseDetailActivity detailActivity;
	
	private String action;

	MemberCheckTask(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String[] paramArray = (String[]) params;
		return this.fetchMemberInfo(paramArray);
	}

	private MemberInfo fetchMemberInfo(String... params) {
		MemberInfo member = null;
		MemberRepository memberRepository = new MemberRepository(detailActivity);
		try {
			// action is stored here, on the background side, and read in onPostExecute to choose
			// the branch.
			this.action = params[0];
			member = memberRepository.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		return member;
	}

	@Override
	protected final void onPostExecute(Object result) {
		MemberInfo customer = (MemberInfo) result;
		super.onPostExecute(customer);
		this.detailActivity.hideLoading();
		// Logged in: go on with the chosen action, otherwise ask for login first
		if (customer != null) {
			// An action other than "order" or "favorite" does nothing in either branch.
			if (this.action.equals("order")) {
				Intent intent = new Intent();
				intent.putExtra("info", detailActivity.ticketData);
				intent.setClass(this.detailActivity, OrderingConfirmationActivity.class);
				this.detailActivity.startActivity(intent);
			} else if (this.action.equals("favorite")) {
				// AddFavoriteTask receives, in this order, the member id, the shown item's id and
				// the member's login token.
				new AddFavoriteTask(this.detailActivity).execute(new String[] { customer.getId(),
						this.detailActivity.ticketData.getId(), customer.getLoginToken() });
			}
		} else {
			Intent intent = new Intent();
			intent.setClass(this.detailActivity, LoginActivity.class);
			if (this.action.equals("order")) {
				this.detailActivity.startActivityForResult(intent, 8);
			} else if (this.action.equals("favorite")) {
				this.detailActivity.startActivityForResult(intent, 9);
			}
		}
	}
}
