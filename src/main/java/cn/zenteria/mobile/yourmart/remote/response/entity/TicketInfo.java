/*
 * Holds one member coupon record as plain text values and extends Entity. Every field starts as
 * null and changes only through its setter, which stores the given reference with no check or
 * conversion, so a getter returns null for anything never set. Dates, times, flags and amounts are
 * all kept as strings, and any parsing or comparison is left to the code that reads them.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 用户优惠券详细信息POJO
 */
public class TicketInfo extends Entity {

	/**
	 * Fixed at 1L; if Entity is serializable, Java serialization compares this value when reading,
	 * so changing it makes instances written under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String id = null;
	private String memberId = null;
	private String ticketNo = null;
	private String ticketName = null;
	private String ticketType = null;
	private String ticketStatus = null;
	private String ticketQRCode = null;
	/**
	 * Start and end of the validity window are plain strings, so ordering them or comparing them
	 * with the current date needs parsing by the caller; null or empty values pass through
	 * unchanged.
	 */
	private String startDate = null;
	private String endDate = null;
	/**
	 * A flag kept as text rather than a boolean, so callers compare its string value themselves;
	 * null means it was never set.
	 */
	private String isWillExpired = null;
	private String receiveTime = null;
	private String useTime = null;
	private String imageUrl = null;
	/**
	 * Holds ready-made text for the remaining time; this class computes nothing from startDate or
	 * endDate.
	 */
	private String remainTimeString = null;
	private String description = null;
	private String useMallNames = null;
	private String specialBuyPricing = null;
	private String specialBuySelling = null;
	/**
	 * The three discount amounts are strings, so arithmetic on them first needs a parse that can
	 * fail on empty or non-numeric text.
	 */
	private String discountAccount = null;
	private String discountManAccount = null;
	private String discountSongAccount = null;
	private String recordStatus = null;

	public String getDescription() {
		return description;
	}

	public String getDiscountAccount() {
		return discountAccount;
	}

	public String getDiscountManAccount() {
		return discountManAccount;
	}

	public String getDiscountSongAccount() {
		return discountSongAccount;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getIsWillExpired() {
		return isWillExpired;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getRemainTimeString() {
		return remainTimeString;
	}

	public String getSpecialBuyPricing() {
		return specialBuyPricing;
	}

	public String getSpecialBuySelling() {
		return specialBuySelling;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getTicketName() {
		return ticketName;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public String getTicketQRCode() {
		return ticketQRCode;
	}

	public String getTicketStatus() {
		return ticketStatus;
	}

	public String getTicketType() {
		return ticketType;
	}

	public String getUseMallNames() {
		return useMallNames;
	}

	public String getUseTime() {
		return useTime;
	}

	/**
	 * Like every setter here, stores the argument as is, including null, and overwrites any
	 * earlier value.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscountAccount(String discountAccount) {
		this.discountAccount = discountAccount;
	}

	public void setDiscountManAccount(String discountManAccount) {
		this.discountManAccount = discountManAccount;
	}

	public void setDiscountSongAccount(String discountSongAccount) {
		this.discountSongAccount = discountSongAccount;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsWillExpired(String isWillExpired) {
		this.isWillExpired = isWillExpired;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setRemainTimeString(String remainTimeString) {
		this.remainTimeString = remainTimeString;
	}

	public void setSpecialBuyPricing(String specialBuyPricing) {
		this.specialBuyPricing = specialBuyPricing;
	}

	public void setSpecialBuySelling(String specialBuySelling) {
		this.specialBuySelling = specialBuySelling;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setTicketName(String ticketName) {
		this.ticketName = ticketName;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public void setTicketQRCode(String ticketQRCode) {
		this.ticketQRCode = ticketQRCode;
	}

	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public void setUseMallNames(String useMallNames) {
		this.useMallNames = useMallNames;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

}
