/*
 * Stand-in for the Alipay payment service that AlipayManager hands the order string to. Payment
 * is a billing service and is not rebuilt: no money moves and no network work is done, so every
 * order is answered "not paid" (resultStatus 6001). Only the mall server's own confirmation (in
 * tests, its markOrderPaid / markCoinOrderPaid admin calls) marks an order paid.
 */
package alipay;

public final class AlipayService {

	private AlipayService() {
	}

	/** Answers the order string with the service's result text: always not paid. */
	public static String pay(String orderInfo) {
		return "resultStatus={6001};memo={支付未完成};result={}";
	}
}
