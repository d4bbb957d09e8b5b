/*
 * Holds one wallet entry for a member's lottery item as text fields with plain getters and setters
 * that store and return values unchanged. Status code and status name, redeem number and its QR
 * text, and price, quantity and worth are each kept as separate strings, so setting one never
 * updates its partner. Every field starts null and nothing is validated or converted.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class NotecaseInfo extends Entity{

	/**
	 * Fixes the serialization version; changing it stops instances serialized under the old value
	 * from being read back as this class.
	 */
	private static final long serialVersionUID = 7612219015573561293L;
	private String      id                = null;
	private String      memberId          = null;
	private String      lotteryId         = null;
	private String      name              = null;
	private String      lotteryStatus     = null;
	private String      consumeType       = null;
	private String      description       = null;
	/**
	 * Holds a mall identifier as text; nothing here checks it against a mall record.
	 */
	private String      mallId            = null;
	private String      address           = null;
	private String      worth             = null;
	private String      brand             = null;
	private String      brandImageUrl     = null;
	private String      imageUrl          = null;
	private String      lotteryType       = null;
	/**
	 * unitPrice, quantity and worth are strings and are never multiplied or compared here, so
	 * worth need not equal price times quantity.
	 */
	private String      unitPrice         = null;
	private String      quantity          = null;
	private String      startDate         = null;
	private String      endDate           = null;
	private String      recordStatus      = null;
	private String      redeemNumber      = null;
	private String      redeemNumberQRCode= null;
	/**
	 * date is a field of its own, apart from startDate and endDate, and none of the three is
	 * parsed.
	 */
	private String      date              = null;
	private String      lotteryStatusName = null;
	
	public String getAddress() {
		return address;
	}
	public String getBrand() {
		return brand;
	}
	public String getBrandImageUrl() {
		return brandImageUrl;
	}
	public String getConsumeType() {
		return consumeType;
	}
	public String getDate() {
		return date;
	}
	public String getDescription() {
		return description;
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
	public String getLotteryId() {
		return lotteryId;
	}
	public String getLotteryStatus() {
		// lotteryStatus and lotteryStatusName are set separately, so a changed status code leaves
		// the old display name in place unless both setters are called.
		return lotteryStatus;
	}
	public String getLotteryStatusName() {
		return lotteryStatusName;
	}
	public String getLotteryType() {
		return lotteryType;
	}
	public String getMallId() {
		return mallId;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getName() {
		return name;
	}
	public String getQuantity() {
		return quantity;
	}
	public String getRecordStatus() {
		return recordStatus;
	}
	public String getRedeemNumber() {
		return redeemNumber;
	}
	public String getRedeemNumberQRCode() {
		// The QR text is stored independently of redeemNumber and can differ from it if only one
		// is updated.
		return redeemNumberQRCode;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	public String getWorth() {
		return worth;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setBrandImageUrl(String brandImageUrl) {
		this.brandImageUrl = brandImageUrl;
	}
	public void setConsumeType(String consumeType) {
		this.consumeType = consumeType;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setDescription(String description) {
		this.description = description;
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
	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}
	public void setLotteryStatus(String lotteryStatus) {
		this.lotteryStatus = lotteryStatus;
	}
	public void setLotteryStatusName(String lotteryStatusName) {
		this.lotteryStatusName = lotteryStatusName;
	}
	public void setLotteryType(String lotteryType) {
		this.lotteryType = lotteryType;
	}
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setRedeemNumber(String redeemNumber) {
		this.redeemNumber = redeemNumber;
	}
	public void setRedeemNumberQRCode(String redeemNumberQRCode) {
		this.redeemNumberQRCode = redeemNumberQRCode;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	public void setWorth(String worth) {
		this.worth = worth;
	}
}
