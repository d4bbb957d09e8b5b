/*
 * Loads the latest member record in the background. If one is found, it starts a CheckoutTask with
 * the login token, the activity's invoice type and title, an empty string and "false". Otherwise
 * it shows a not-logged-in toast. Caught service or RPC errors leave the result null, so they are
 * treated the same as not being logged in.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

final class InvoiceEditLoginTask extends AsyncTask {
	private InvoiceEditActivity activity;

	InvoiceEditLoginTask(InvoiceEditActivity activity) {
		this.activity = activity;
	}

	private MemberInfo fetchMemberInfo() {
		MemberRepository memberRepo = new MemberRepository(activity);
		MemberInfo info = null;
		try {
			info = memberRepo.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		return info;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		return fetchMemberInfo();
	}

	@Override
	protected void onPostExecute(Object data) {
		MemberInfo memberInfo = (MemberInfo) data;
		super.onPostExecute(memberInfo);
		// Loading is hidden before the CheckoutTask is chained, so that task must show its own
		// indicator if it needs one.
		activity.hideLoading();
		if (memberInfo != null) {
			String loginToken = memberInfo.getLoginToken();
			new CheckoutTask(activity).execute(new String[] { loginToken, activity.invoiceType, activity.invoiceTitle, "", "false" });
		} else {
			Toast.makeText(activity, "您还没有登录！", Toast.LENGTH_SHORT).show();
		}
	}
}
