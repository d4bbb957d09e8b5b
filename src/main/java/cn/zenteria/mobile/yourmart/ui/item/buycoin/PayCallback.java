package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import cn.zenteria.mobile.comm.securepay.PayResultListener;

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
     * The payment result is not handled, so nothing refreshes after paying.
     */
    @Override
	public void onPayResult(Throwable e) {
	}
}
