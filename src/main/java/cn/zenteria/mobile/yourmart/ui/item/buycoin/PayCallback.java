package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.widget.Toast;

import cn.zenteria.mobile.comm.securepay.PayResultListener;
import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 支付结果
 */
final class PayCallback implements PayResultListener {

    /** 当前异步类 */
	private  CoinOrderTask task;
	
	PayCallback(CoinOrderTask task) {
		this.task = task;
	}

    /**
     * Shows the payment result; the coins come in once the server confirms the payment.
     */
    @Override
	public void onPayResult(Throwable e) {
		ToastUtil.makeText(this.task.adapter.activity, e == null ? "支付成功！" : e.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
