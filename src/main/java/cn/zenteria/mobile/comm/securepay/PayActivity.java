/*
 * Lets a page start an online payment and get the result in its own onPayResult, which
 * AlipayManager calls on the UI thread.
 */
package cn.zenteria.mobile.comm.securepay;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.securepay.PayManager.PayType;
import cn.zenteria.mobile.comm.securepay.alipay.AlipayManager;

/**
 * 需要在线支付的页面：把服务器签好的订单串交给支付服务，结果回调 onPayResult
 */
public abstract class PayActivity extends BaseActivityItem implements PayResultListener {

	/**
	 * 开始支付
	 * 
	 * @param payType 支付类型
	 * @param payInfo 服务器返回的已签名订单串
	 */
	public final void startPay(PayType payType, String payInfo) {
		// Only ALIPAY starts anything. Any other value, including null, returns without ever
		// calling onPayResult.
		if (payType == PayType.ALIPAY) {
			// The order string is signed by the server, so no client key is needed to send it.
			new AlipayManager(this).securePay(null, payInfo, this);
		}
	}
}
