/*
 * Fetches the member's discount coupons off the UI thread and writes how many there are into
 * OrderingActivity's coupon line. execute takes the channel and memberId as two strings. Being
 * offline or hitting any exception posts a what-4 message to the activity's handler and yields
 * null.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.CouponInfo;
import cn.zenteria.mobile.yourmart.data.CouponService;

import java.util.List;

final class CouponCountTask extends AsyncTask {
	private OrderingActivity orderingActivity;
	
	CouponCountTask(OrderingActivity orderingActivity){
		this.orderingActivity = orderingActivity;
	}
	
	private List<CouponInfo> fetchCoupons(String... params){
		Message msg = orderingActivity.handler.obtainMessage();
		Bundle bd = new Bundle();
		CouponService couponService = new CouponService(orderingActivity);
		try {
			// The network check comes first, so an offline call never reads params.
			if(orderingActivity.isNetworkAvailable()){
				String channel = params[0];
				String memberId = params[1];
				return couponService.findDiscountCoupons(channel, memberId);
			}else{
				msg.what = 4;
				bd.putString("message", AppConstants.networkErrorMessage);
				msg.setData(bd);
				msg.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = 4;
			bd.putString("message", e.getMessage());
			msg.setData(bd);
			msg.sendToTarget();
		}
		return null;
		
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		return fetchCoupons((String[])params);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		 List<CouponInfo> list = (List<CouponInfo>)result;
		super.onPostExecute(list);
		orderingActivity.hideLoading();
		// Null covers offline and failed requests alike, so both display a count of zero.
		// Otherwise the count is list.size(); for example, three coupons give "您当前有3张优惠券".
		if(list != null){
			orderingActivity.couponView.setText("您当前有" + list.size() + "张优惠券");
		}else{
			orderingActivity.couponView.setText("您当前有0张优惠券");
		}
		
	}
}
