/*
 * Copies the receiver, mobile, invoice and remark fields from their views into OrderingActivity.
 * It then checks that receiver name, mobile number and delivery time are filled in, and only then
 * calls OrderingActivity.submitOrder.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class OrderValidateClickListener implements View.OnClickListener {
	private OrderingActivity activity;
	
	OrderValidateClickListener(OrderingActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The fields are captured before validation, so submitOrder reads the text shown at click
		// time.
		activity.receiverName = activity.receiverNameView.getText().toString();
		activity.mobileNumber = activity.mobileView.getText().toString();
		activity.invoiceType = activity.invoiceTypeView.getText().toString();
		activity.invoiceName = activity.invoiceNameView.getText().toString();
		activity.remark = activity.remarkInput.getText().toString();
		if(activity.receiverName == null || activity.receiverName.equals("")) {
			ToastUtil.makeText(activity, "请填写收货人信息", Toast.LENGTH_SHORT).show();
		}else if(activity.mobileNumber == null || activity.mobileNumber.equals("")){
			ToastUtil.makeText(activity, "请填写收货人信息", Toast.LENGTH_SHORT).show();
		}else if(activity.deliveryTime == null || activity.deliveryTime.equals("")){
			ToastUtil.makeText(activity, "请填写配送信息", Toast.LENGTH_SHORT).show();
		}else{
			OrderingActivity.submitOrder(activity);
		}
	}
}
