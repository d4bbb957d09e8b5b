/*
 * Loads the discount coupons for two string parameters in the background, then fills the selector
 * activity's coupon list on the main thread. onPreExecute shows the loading view and onPostExecute
 * hides it, so the two calls frame every run. Failures do not reach onPostExecute as errors: the
 * background step posts a what 4 message with the error text and returns null. The activity owns
 * coupons, savedCouponId and couponAdapter, and this task reads or writes all three.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.CouponInfo;
import cn.zenteria.mobile.yourmart.data.CouponService;

import java.util.List;

// 优惠券列表异步加载任务
final class CouponSelectorLoadTask extends AsyncTask {

	private CouponSelectorActivity activity;

	// 构造器
	CouponSelectorLoadTask(CouponSelectorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {// 获取优惠券列表
		// The message is obtained up front so both the offline and the exception paths can post to
		// the handler.
		Message msg = activity.handler.obtainMessage();
		Bundle data = new Bundle();
		List<CouponInfo> result = null;
		CouponService service = new CouponService(activity);
		try {
			if (activity.isNetworkAvailable()) {// 判断网络状态是否正常
				// params[0] and params[1] are passed to findDiscountCoupons in that order. Each is
				// cast to String, so a non-string value throws ClassCastException, which the catch
				// below turns into a what 4 message.
				result = service.findDiscountCoupons((String) params[0], (String) params[1]);
			} else {
				msg.what = 4;
				data.putString("message", AppConstants.networkErrorMessage);
				msg.setData(data);
				msg.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = 4;
			// getMessage can return null, in which case the handler gets no text under "message".
			data.putString("message", e.getMessage());
			msg.setData(data);
			msg.sendToTarget();
		}
		// Null on both failure paths, which onPostExecute treats the same as having no coupons.
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected void onPostExecute(Object result) {
		List<CouponInfo> couponList = (List<CouponInfo>) result;
		super.onPostExecute(couponList);
		activity.hideLoading();
		// Coupons are appended to the activity list; nothing clears it first, so a rerun adds
		// duplicates.
		if (couponList != null) {
			// 遍历出所有的优惠券，并且选中已保存的优惠券
			for (int i = 0; i < couponList.size(); i++) {
				CouponInfo coupon = couponList.get(i);
				activity.coupons.add(coupon);
				// A coupon whose id matches the saved one is selected and the amounts are
				// recalculated.
				if (coupon.getId().equals(activity.savedCouponId)) {
					// Marks position i in the adapter. For coupons with ids "a", "b" and "c" and a
					// savedCouponId of "b", position 1 is selected and the amounts are updated
					// once.
					activity.couponAdapter.setSelectedPosition(i);
					CouponSelectorActivity.updateAmounts(activity);
				}
			}
		} else {
			// hideLoading was already called above.
			activity.hideLoading();
		}
		// Runs on both paths so the list always redraws.
		activity.couponAdapter.notifyDataSetChanged();
	}

}
