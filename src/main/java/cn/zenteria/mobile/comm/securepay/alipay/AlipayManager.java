/*
 * Runs a payment on a background thread and turns the service's result string into null for status
 * 9000, or into an Exception carrying the memo text. Both the empty-order check and a finished
 * payment report through deliver, so each outcome reaches the listener on the activity's UI
 * thread.
 */
package cn.zenteria.mobile.comm.securepay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import alipay.AlipayService;
import cn.zenteria.mobile.comm.securepay.PayResultListener;

/**
 * 支付宝安全支付：在后台把订单串交给支付服务，解析其结果（resultStatus={..};memo={..};result={..}），
 * 在界面线程回调 PayResultListener。
 * <p>
 * The Alipay service itself is billing and is not part of this app: stubs/alipay/AlipayService
 * stands in for it.
 */
public final class AlipayManager {

	/** 支付成功的结果码 */
	private static final String STATUS_SUCCESS = "9000";

	private final Activity activity;

	public AlipayManager(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 安全支付
	 * 
	 * @param rsaPublicKey 校验支付结果签名用的公钥，可为空
	 * @param orderInfo    订单串
	 * @param listener     结果回调
	 */
	public void securePay(final String rsaPublicKey, final String orderInfo, final PayResultListener listener) {
		if (TextUtils.isEmpty(orderInfo)) {
			// runOnUiThread runs at once when called on the UI thread, so this callback can fire
			// before securePay returns.
			deliver(listener, new IllegalArgumentException("订单信息为空"));
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = AlipayService.pay(orderInfo);
				// Example: resultStatus={9000};memo={} gives null. Status 1234 with memo={} gives
				// an Exception reading 支付失败！, because the empty memo falls back to that text.
				String status = field(result, "resultStatus");
				deliver(listener, STATUS_SUCCESS.equals(status) ? null
						: new Exception(TextUtils.isEmpty(field(result, "memo")) ? "支付失败！" : field(result, "memo")));
			}
		}, "alipay").start();
	}

	/** 取 key={value} 中的 value，没有时为 null */
	private static String field(String result, String key) {
		int start = result.indexOf(key + "={");
		if (start < 0) {
			return null;
		}
		// Skips the key and the two characters "={". For resultStatus the value starts 14
		// characters after the match and ends at the next '}'.
		start += key.length() + 2;
		int end = result.indexOf('}', start);
		return end < 0 ? null : result.substring(start, end);
	}

	private void deliver(final PayResultListener listener, final Throwable error) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listener.onPayResult(error);
			}
		});
	}
}
