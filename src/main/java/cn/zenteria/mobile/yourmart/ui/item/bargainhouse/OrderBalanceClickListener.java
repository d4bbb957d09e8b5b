/*
 * Opens BalanceActivity for a result under request code 4, but only when both receiverName and
 * mobileNumber are non-empty. It passes the payable total as a string, plus freight, coupon and
 * the product list. A missing field shows the same prompt toast and opens nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

import java.io.Serializable;

final class OrderBalanceClickListener implements View.OnClickListener {
	private OrderingActivity activity;
	
	OrderBalanceClickListener(OrderingActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if(activity.receiverName == null || activity.receiverName.equals("")) {
			ToastUtil.makeText(activity, "请填写收货人信息", Toast.LENGTH_SHORT).show();
		}else if(activity.mobileNumber == null || activity.mobileNumber.equals("")){
			ToastUtil.makeText(activity, "请填写收货人信息", Toast.LENGTH_SHORT).show();
		}else{
			Intent intent = new Intent(activity, BalanceActivity.class);
			intent.putExtra("order_fee", activity.payableTotal + "");
			intent.putExtra("freight", activity.freight);
			intent.putExtra("coupon", activity.coupon);
			// The cast selects the Serializable overload of putExtra, so the list's runtime type
			// must be serializable for the intent to be delivered.
			intent.putExtra("product_list", (Serializable)activity.products);
			activity.startActivityForResult(intent, 4);
		}
	}
}
