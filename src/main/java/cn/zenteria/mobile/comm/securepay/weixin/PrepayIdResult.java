package cn.zenteria.mobile.comm.securepay.weixin;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * Data of a prepay response, filled by Gson from the JSON body that WeixinPayRequester parses;
 * field names must match the JSON keys.
 */
public class PrepayIdResult extends Entity {
	private String nonceStr;
	/**
	 * Sent on with a "Sign=" prefix, so this holds only the part after it, e.g. "WXPay" becomes
	 * "Sign=WXPay".
	 */
	private String packageValue;
	private String prepayId;
	/**
	 * Passed through unchanged as the request signature.
	 */
	private String signParams;
	/**
	 * Stays 0 when the key is absent; WeixinPayRequester then sends "0" as the timestamp.
	 */
	private long timeStamp;


	/**
	 * @return the nonceStr
	 */
	public String getNonceStr() {
		return nonceStr;
	}


	/**
	 * @return the packageValue
	 */
	public String getPackageValue() {
		return packageValue;
	}


	/**
	 * @return the prepayId
	 */
	public String getPrepayId() {
		return prepayId;
	}


	/**
	 * @return the signParams
	 */
	public String getSignParams() {
		return signParams;
	}


	/**
	 * @return the timeStamp
	 */
	public long getTimeStamp() {
		return timeStamp;
	}


	/**
	 * @param nonceStr
	 *            the nonceStr to set
	 */
	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}


	/**
	 * @param packageValue
	 *            the packageValue to set
	 */
	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}


	/**
	 * @param prepayId
	 *            the prepayId to set
	 */
	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}


	/**
	 * @param signParams
	 *            the signParams to set
	 */
	public void setSignParams(String signParams) {
		this.signParams = signParams;
	}


	/**
	 * @param timeStamp
	 *            the timeStamp to set
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
}
