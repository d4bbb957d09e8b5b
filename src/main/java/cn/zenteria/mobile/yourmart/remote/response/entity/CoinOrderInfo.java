/*
 * Carries one coin purchase order record as plain fields, each with a getter and setter and no
 * validation, derivation or cross-field checks; every getter returns exactly the value last set.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class CoinOrderInfo extends Entity {

	/**
	 * 支付宝交易订单
	 */
	private static final long	serialVersionUID	= 86097873892034L;
	private String				id;
	private String				memberId;
	private String				productId;
	private String				productContent;
	/**
	 * The price is held as text, so any arithmetic needs parsing by the caller, and a null or
	 * non-numeric string is passed through unchanged.
	 */
	private String				productPrice;
	private String				outTradeNo;
	private String				aliPayTradeNo;
	/**
	 * timeAt is a long that stays 0 when never set, while payTime is kept as a String; the class
	 * does not convert between the two.
	 */
	private long				timeAt;
	private String				payTime;
	/**
	 * Status and reason are free strings; no allowed set of values is enforced here.
	 */
	private String				tradeStatus;
	private String				tradeReason;

	public String getAliPayTradeNo() {
		return aliPayTradeNo;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getProductContent() {
		return productContent;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public long getTimeAt() {
		return timeAt;
	}

	public String getTradeReason() {
		return tradeReason;
	}

	public String getTradeStatus() {
		return tradeStatus;
	}

	public void setAliPayTradeNo(String aliPayTradeNo) {
		this.aliPayTradeNo = aliPayTradeNo;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setProductContent(String productContent) {
		this.productContent = productContent;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public void setTimeAt(long timeAt) {
		this.timeAt = timeAt;
	}

	public void setTradeReason(String tradeReason) {
		this.tradeReason = tradeReason;
	}

	public void setTradeStatus(String tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

}
