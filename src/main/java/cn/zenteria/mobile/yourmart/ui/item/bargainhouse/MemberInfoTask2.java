/*
 * Loads the latest member for OrderingActivity and then chains into a coupon count request.
 * doInBackground fetches the member through MemberRepository and writes currentCardNo, memberId
 * and userId onto the activity. onPostExecute either shows the balance and starts CouponCountTask,
 * or hides the loading indicator and shows a not-logged-in toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.data.MemberRepository;

import java.text.DecimalFormat;

final class MemberInfoTask2 extends AsyncTask {

	private OrderingActivity activity;

	MemberInfoTask2(OrderingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		MemberInfo result = null;
		MemberRepository repository = new MemberRepository(activity);
		try {
			result = repository.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		// These fields are set on the background thread before onPostExecute runs; with a null
		// result, such as after a caught ServiceException or RpcException, each becomes an empty
		// string instead of null.
		if (result != null) {
			activity.currentCardNo = result.getCurrentCardNo();
			activity.memberId = result.getId();
			activity.userId = result.getLoginToken();
		} else {
			activity.currentCardNo = "";
			activity.memberId = "";
			activity.userId = "";
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		MemberInfo memberInfo = (MemberInfo) result;
		super.onPostExecute(memberInfo);
		if (memberInfo != null) {
			activity.userId = memberInfo.getLoginToken();
			DecimalFormat df = new DecimalFormat("0.00");
			// Example: a totalAmount of "12.5" is formatted by the "0.00" pattern as 12.50.
			activity.balanceView.setText("您的当前余额为￥"
					+ df.format(Double.parseDouble(memberInfo.getTotalAmount())));
			// The product subtotal is passed as a string next to the login token.
			new CouponCountTask(activity)
					.execute(new String[] { activity.userId,
							new StringBuilder(String.valueOf(activity.productTotal))
									.toString() });
		} else {
			activity.hideLoading();
			ToastUtil.makeText(activity, "您还没有登录！", Toast.LENGTH_SHORT).show();
		}
	}

}
