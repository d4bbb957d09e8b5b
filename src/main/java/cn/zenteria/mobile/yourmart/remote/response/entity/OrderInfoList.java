/*
 * Holds the summary of one order as a row of a paged list: its id, number, member, status, amounts
 * and quantity, with only getters and setters.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class OrderInfoList extends Entity {

	/**
	 * Serialization version; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3344464677921017802L;

	/**
	 * A double, so a quantity of 3 reads back as 3.0.
	 */
	private double buyNumber;

	/**
	 * A long, unlike the String created in OrderInfo, and 0 when the response leaves it out.
	 */
	private long created;

	/**
	 * Null until set; the other object fields likewise start as null and the numbers as 0.
	 */
	private String id = null;
	private String memberId;
	private String orderNo;
	private double paymentFee;
	private String statusCode;
	private String statusName;
	private double totalFee;

	/**
	 * Does nothing, so every field keeps its default until a setter runs.
	 */
	public OrderInfoList() {

	}

	public double getBuyNumber() {
		return buyNumber;
	}

	public long getCreated() {
		return created;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public double getPaymentFee() {
		return paymentFee;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public double getTotalFee() {
		return totalFee;
	}

	public void setBuyNumber(double buyNumber) {
		this.buyNumber = buyNumber;
	}

	public void setCreated(long created) {
		this.created = created;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPaymentFee(double paymentFee) {
		this.paymentFee = paymentFee;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setTotalFee(double totalFee) {
		this.totalFee = totalFee;
	}

}
