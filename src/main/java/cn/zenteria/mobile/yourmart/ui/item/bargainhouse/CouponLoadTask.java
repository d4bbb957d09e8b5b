/*
 * Loads tickets through CouponActivity's couponService on a background thread. It then appends
 * them to activity.tickets and asks CouponActivity.showCoupons to display the whole accumulated
 * list. The message and bundle are obtained once in the constructor and reused by whichever error
 * path runs.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import java.util.List;

final class CouponLoadTask extends AsyncTask {
	private CouponActivity activity;
	private Message message;
	private Bundle bundle;
	/**
	 * Starts null and is returned unchanged when the device is offline or the service call throws.
	 */
	private List<TicketInfo> tickets = null;
	
	CouponLoadTask(CouponActivity activity){
		this.activity = activity;
		message = activity.handler.obtainMessage();
		bundle = new Bundle();
	}
	
	private List<TicketInfo> loadTickets(){
		try {
			if(activity.isNetworkAvailable()){
				tickets = activity.couponService.getTickets();
			}else{
				bundle.putString("message",  AppConstants.networkErrorMessage);
				message.setData(bundle);
				message.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			message.what = 4;
			bundle.putString("message", e.getMessage());
			message.setData(bundle);
			message.sendToTarget();
		}
		return tickets;
	}
	

	@Override
	protected final Object doInBackground(Object... params) {
		return loadTickets();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<TicketInfo> list = (List<TicketInfo>) result;
		super.onPostExecute(list);
		activity.hideLoading();
		// Items are appended rather than replacing the list, so earlier entries in
		// activity.tickets stay and showCoupons receives all of them.
		if(list != null){
			for(TicketInfo t : list){
				activity.tickets.add(t);
			}
			CouponActivity.showCoupons(activity, activity.tickets);
		}
	}

}
