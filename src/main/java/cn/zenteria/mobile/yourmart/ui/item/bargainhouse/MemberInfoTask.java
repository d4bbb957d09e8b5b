/*
 * Loads the latest member record in the background for BalanceActivity. On success it stores the
 * record in activity.member and chains a BalanceLoadTask. Service and RPC failures are only
 * printed and leave the result null, which the UI reports as not logged in.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.data.MemberRepository;

final class MemberInfoTask extends
		AsyncTask {

	private BalanceActivity activity;

	MemberInfoTask(BalanceActivity activity) {
		this.activity = activity;
	}

	private MemberInfo fetchMemberInfo() {
		MemberRepository memberService = new MemberRepository(activity);
		MemberInfo m = null;
		try {
			m = memberService.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
		return m;
	}
	

	@Override
	protected final Object doInBackground(Object... params) {
		return fetchMemberInfo();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected final void onPostExecute(Object result) {
		MemberInfo m = (MemberInfo)result;
		super.onPostExecute(m);
		activity.hideLoading();
		if (m != null) {
			activity.member = m;
			// The balance load can start only once the member is known, because its single
			// argument is the loaded member's username.
			new BalanceLoadTask(activity).execute(new String[] {m.getUsername()});
		} else {
			ToastUtil.makeText(activity, "您还没有登录！",
					Toast.LENGTH_SHORT).show();
		}
	}
}
