/*
 * Looks up the latest member for InvoiceActivity in the background. When a member is found,
 * onPostExecute stores its login token in selectedId and starts InvoiceListLoadTask with that
 * token. onPostExecute always hides the loading indicator first. A null member, including one
 * caused by a caught ServiceException or RpcException, shows a not-logged-in toast instead.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.data.MemberRepository;

/**
 * Extends the platform android.os.AsyncTask rather than the app's own AsyncTask used by the other
 * tasks in this package.
 */
final class MemberLoginTask extends AsyncTask {

	private InvoiceActivity activity;

	MemberLoginTask(InvoiceActivity activity) {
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
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		MemberInfo memberInfo = (MemberInfo) result;
		super.onPostExecute(memberInfo);
		activity.hideLoading();
		if (memberInfo != null) {
			// 成功则加载数据
			activity.selectedId = memberInfo.getLoginToken();
			new InvoiceListLoadTask(activity).execute(new String[] { memberInfo.getLoginToken() });
		} else {
			// 失败则显示提示信息
			Toast.makeText(activity, "您还没有登录！", Toast.LENGTH_SHORT).show();
		}
	}

}
