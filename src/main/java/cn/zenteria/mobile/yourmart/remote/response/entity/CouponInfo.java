/*
 * Holds one coupon record as plain fields with matching getters and setters, none of which
 * validate, convert or relate values to each other. Amounts are floats, times are longs, and
 * several counts and flags are kept as strings, so callers parse or compare them themselves. Each
 * getter returns the last value set, or the Java default when nothing was set.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class CouponInfo extends Entity {

	/**
	 * If instances are serialized, Java checks this value when reading one back, and changing it
	 * makes previously written instances fail to load with an InvalidClassException.
	 */
	private static final long	serialVersionUID		= 569802948505683322L;
	private String				id;

	private String				memberId;
	private String				description;
	private String				ticketName;
	private String				imageUrl;
	/**
	 * Amounts are floats, so values such as 0.1 are stored only approximately, and sums of several
	 * amounts can drift in the last digits.
	 */
	private float				discountAccount;
	private String				ticketNo;
	/**
	 * Kept as the raw string; this class builds no QR image from it.
	 */
	private String				ticketQrCodeString;
	private String				ticketType;
	private String				ticketStatus;

	/**
	 * The long time fields start at 0, so a 0 cannot be told apart from a time that was never set.
	 */
	private long				receiveTime;
	private long				useTime;
	private String				useMallNames;
	private String				specialBuySelling;
	private String				specialBuyPricing;
	/**
	 * No check keeps allowUseStartTime at or before allowUseEndTime, and the same holds for the
	 * show window below.
	 */
	private long				allowUseStartTime;
	private long				allowUseEndTime;
	/**
	 * These two amounts are independent floats; nothing here relates them to discountAccount.
	 */
	private float				discountSongAccount;
	private float				discountManAccount;
	private long				showStartTime;
	private long				showEndTime;
	/**
	 * A ready-made string; it is not computed from the time fields in this class.
	 */
	private String				remainTimeString;
	/**
	 * usedCount and isWillExpired are strings rather than a number and a boolean, so a count of 3
	 * arrives as "3" and must be parsed before arithmetic.
	 */
	private String				usedCount;
	private String				ticketStatusName;
	private String				isWillExpired;

	public long getAllowUseEndTime() {
		return allowUseEndTime;
	}

	public long getAllowUseStartTime() {
		return allowUseStartTime;
	}

	public String getDescription() {
		return description;
	}

	public float getDiscountAccount() {
		return discountAccount;
	}

	public float getDiscountManAccount() {
		return discountManAccount;
	}

	public float getDiscountSongAccount() {
		return discountSongAccount;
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

	public long getReceiveTime() {
		return receiveTime;
	}

	public String getRemainTimeString() {
		return remainTimeString;
	}

	public long getShowEndTime() {
		return showEndTime;
	}

	public long getShowStartTime() {
		return showStartTime;
	}

	public String getSpecialBuyPricing() {
		return specialBuyPricing;
	}

	public String getSpecialBuySelling() {
		return specialBuySelling;
	}

	public String getTicketName() {
		return ticketName;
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

	public String getTicketStatusName() {
		return ticketStatusName;
	}

	public String getTicketType() {
		return ticketType;
	}

	public String getUseMallNames() {
		return useMallNames;
	}

	public long getUseTime() {
		return useTime;
	}

	public String getUsedCount() {
		return usedCount;
	}

	public void setAllowUseEndTime(long allowUseEndTime) {
		this.allowUseEndTime = allowUseEndTime;
	}

	public void setAllowUseStartTime(long allowUseStartTime) {
		this.allowUseStartTime = allowUseStartTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscountAccount(float discountAccount) {
		this.discountAccount = discountAccount;
	}

	public void setDiscountManAccount(float discountManAccount) {
		this.discountManAccount = discountManAccount;
	}

	public void setDiscountSongAccount(float discountSongAccount) {
		this.discountSongAccount = discountSongAccount;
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

	public void setReceiveTime(long receiveTime) {
		this.receiveTime = receiveTime;
	}

	public void setRemainTimeString(String remainTimeString) {
		this.remainTimeString = remainTimeString;
	}

	public void setShowEndTime(long showEndTime) {
		this.showEndTime = showEndTime;
	}

	public void setShowStartTime(long showStartTime) {
		this.showStartTime = showStartTime;
	}

	public void setSpecialBuyPricing(String specialBuyPricing) {
		this.specialBuyPricing = specialBuyPricing;
	}

	public void setSpecialBuySelling(String specialBuySelling) {
		this.specialBuySelling = specialBuySelling;
	}

	public void setTicketName(String ticketName) {
		this.ticketName = ticketName;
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

	public void setTicketStatusName(String ticketStatusName) {
		this.ticketStatusName = ticketStatusName;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public void setUseMallNames(String useMallNames) {
		this.useMallNames = useMallNames;
	}

	public void setUseTime(long useTime) {
		this.useTime = useTime;
	}

	public void setUsedCount(String usedCount) {
		this.usedCount = usedCount;
	}

}
