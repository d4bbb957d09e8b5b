/*
 * Holds one favorited promotion or coupon entry as plain fields with getters and setters that do
 * no validation. Dates and receive time are longs, use time and status values are strings, and the
 * deleted flag is a boolean.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class FavoriteSpecial extends Entity {

	/**
	 * 我收藏的促销优惠
	 */
	private static final long	serialVersionUID	= -830945567103450L;
	private String				id;
	private String				memberId;
	private String				productId;
	private String				name;
	private String				description;
	private String				imageUrl;
	/**
	 * The rate is text, so a caller must parse it before any arithmetic; null passes through
	 * unchanged.
	 */
	private String				discountRate;
	/**
	 * startDate and endDate are longs that stay 0 until set, and no check keeps the start before
	 * the end.
	 */
	private long				startDate;
	private long				endDate;
	/**
	 * useTime is a String while receiveTime is a long, so the two cannot be compared without
	 * converting one of them.
	 */
	private String				useTime;
	private String				serviceType;
	private long				receiveTime;
	private String				ticketQrCodeString;
	private String				ticketType;
	/**
	 * ticketStatus and recordStatus are separate fields and are not kept in step by this class.
	 */
	private String				ticketStatus;
	private String				recordStatus;
	private String				ticketNo;
	/**
	 * A primitive boolean, so it reads false until setDeleted(true) is called and cannot express
	 * an unknown state.
	 */
	private boolean				deleted;

	public String getDescription() {
		return description;
	}

	public String getDiscountRate() {
		return discountRate;
	}

	public long getEndDate() {
		return endDate;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getName() {
		return name;
	}

	public String getProductId() {
		return productId;
	}

	public long getReceiveTime() {
		return receiveTime;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getServiceType() {
		return serviceType;
	}

	public long getStartDate() {
		return startDate;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public String getTicketQrCodeString() {
		return ticketQrCodeString;
	}

	public String getTicketStatus() {
		return ticketStatus;
	}

	public String getTicketType() {
		return ticketType;
	}

	public String getUseTime() {
		return useTime;
	}

	/**
	 * Named isDeleted rather than getDeleted, following the JavaBeans rule for primitive boolean
	 * properties.
	 */
	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscountRate(String discountRate) {
		this.discountRate = discountRate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setReceiveTime(long receiveTime) {
		this.receiveTime = receiveTime;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public void setTicketQrCodeString(String ticketQrCodeString) {
		this.ticketQrCodeString = ticketQrCodeString;
	}

	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

}
