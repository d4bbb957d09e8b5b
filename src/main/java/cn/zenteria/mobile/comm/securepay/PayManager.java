/*
 * Holder for the PayType enum. The private constructor stops instances from being created.
 */
package cn.zenteria.mobile.comm.securepay;

/**
 * 支付方式
 */
public final class PayManager {

	private PayManager() {
	}

	/**
	 * 支付类型
	 */
	public enum PayType {
		/** 支付宝安全支付 */
		ALIPAY
	}
}
