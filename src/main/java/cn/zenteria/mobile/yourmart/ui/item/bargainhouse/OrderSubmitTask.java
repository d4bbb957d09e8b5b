/*
 * Submits the order assembled by OrderingActivity on a background thread. When the server returns
 * an OrderInfo, it clears the cart for cart orders, opens CashierActivity with that order and
 * closes the ordering screen. execute receives the fields as one string array in a fixed
 * positional order. Offline and exception cases post a what-4 message to the activity's handler
 * and yield null, which produces the order-failed toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.data.OrderApi;

final class OrderSubmitTask extends AsyncTask {
	private OrderingActivity orderingActivity;
	
	OrderSubmitTask(OrderingActivity orderingActivity){
		this.orderingActivity = orderingActivity;
	}
	
	private OrderInfo fetchOrder(String... params){
		Message msg = orderingActivity.handler.obtainMessage();
		Bundle bd = new Bundle();
		OrderApi orderService = new OrderApi(orderingActivity);
		try {
			if(orderingActivity.isNetworkAvailable()){
				// These positions must match the array the caller builds. postOrder takes the
				// values in the same order, with params[16] passed last.
				String memberId = params[0];
				String username=params[1];
				String mobileNumber=params[2];
				String invoiceType=params[3];
				String invoiceName=params[4];
				String receiptPersonName=params[5];
				String receiptPersonMobile=params[7];
				String receiptPersonAddress=params[8];
				String paymentChannel=params[9];
				String deliveryDate=params[10];
				String productTotalAmount=params[11];
				String freightAmount=params[12];
				String couponId=params[13];
				String remark=params[14];
				String balanceAmount=params[15];
				OrderInfo o=orderService.postOrder(memberId,username,mobileNumber,invoiceType,invoiceName,receiptPersonName,receiptPersonMobile,receiptPersonAddress,paymentChannel,deliveryDate,productTotalAmount,freightAmount,couponId,remark,balanceAmount,params[16]);
				return o;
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
		return fetchOrder((String[])params);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		orderingActivity.showLoading();
	}

	@Override
	protected final void onPostExecute(Object result) {
		OrderInfo o = (OrderInfo)result;
		super.onPostExecute(o);
		orderingActivity.hideLoading();
		if(o != null){
			// Only an orderType of exactly "shopcar" removes items from the shopping cart; an
			// empty or other orderType leaves the cart alone.
			if(!TextUtils.isEmpty(orderingActivity.orderType) && orderingActivity.orderType.equals("shopcar")){
				OrderingActivity.removeFromShopCart(orderingActivity);
			}
			Intent intent = new Intent(orderingActivity, CashierActivity.class);
			intent.putExtra("order_info", o);
			orderingActivity.startActivity(intent);
			// finish removes the ordering screen, so going back from the cashier does not return
			// to the submitted form.
			orderingActivity.finish();
		}else{
			ToastUtil.makeText(orderingActivity, "订单获取失败！", Toast.LENGTH_SHORT).show();
		}
		
	}
}
