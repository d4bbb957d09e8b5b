/*
 * Fetches the member's coin balance in the background and writes it into BuyCoinActivity's balance
 * text. MemberInfoTask starts it with the member id and token as its two parameters.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCoin;

/**
 * 获取会员账户余额
 */
final class MemberCoinTask extends AsyncTask<String, Void, Object>  {
    /**当前Activity实例*/
	private BuyCoinActivity activity;
	
	MemberCoinTask(BuyCoinActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final void onPreExecute() {
        super.onPreExecute();
	}
	
    @Override
    protected final Object doInBackground(String... params) {
        MemberCoin memberCoin = null;
        Message message = activity.messageHandler.obtainMessage();
        Bundle data = new Bundle();
		// Offline, no request is made and the network error text goes to messageHandler as a
		// toast.
		if (activity.isNetworkAvailable()) {
			try {
				//查询会员金币信息
				memberCoin = activity.memberCoinService.getMemberCoin(params[0], params[1]);
			} catch (Exception e) {
				// A failed request only prints its stack trace, so the user sees no message and
				// the balance stays as it was.
				e.printStackTrace();
			}
		} else {
			data.putString("code", "");
			data.putString("message", AppConstants.networkErrorMessage);
			message.setData(data);
			message.sendToTarget();
		}
        return memberCoin;
    }

	@Override
    protected final void onPostExecute(Object result) {
        MemberCoin memberCoin = (MemberCoin)result;
        super.onPostExecute(memberCoin);
		// Only a non-null result updates the balance text.
		if (memberCoin != null) {
			//余额显示
			this.activity.balanceText.setText(String.valueOf(memberCoin.getV()));
		}
    }
}
