package cn.zenteria.mobile.comm.securepay;

/**
 * 支付结果回调
 */
public interface PayResultListener {

	/**
	 * 支付结束时调用
	 * 
	 * @param e 支付失败或未完成的原因，支付成功时为 null
	 */
	void onPayResult(Throwable e);
}
