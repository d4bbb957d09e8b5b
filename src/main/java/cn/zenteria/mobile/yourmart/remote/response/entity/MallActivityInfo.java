/*
 * Holds one mall activity record as plain text fields, each with a getter and setter that store
 * and return the value without checking or converting it. Dates, coordinates, status codes and
 * brand text stay exactly as set, so callers parse them themselves and must expect null for
 * anything never set. It extends ShareBaseInfo and overrides the small-image accessors, so code
 * working through the base type reads and writes this class's own smallImageUrl field.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

public class MallActivityInfo extends ShareBaseInfo {

	/**
	 * Fixes the serialization version; changing it stops instances serialized under the old value
	 * from being read back as this class.
	 */
	private static final long serialVersionUID = 5450503599935412249L;
	
	private String activityType;
	private String address;
	private String brands;
	private String businessObjectId;
	private String businessObjectName;
	private String businessType;
	private String endDate;
	/**
	 * Latitude and longitude are strings, not numbers; an unparsable or null value reaches the
	 * caller unchanged.
	 */
	private String gpsLatitude;
	private String gpsLongitude;
	private String id;
	private String ownCode;
	private String recordStatus;
	/**
	 * The show dates are separate fields from startDate and endDate, and setting one pair never
	 * changes the other.
	 */
	private String showEndDate;
	private String showStartDate;
	private String smallImageUrl;
	private String startDate;

	public String getActivityType() {
		return activityType;
	}

	public String getAddress() {
		return address;
	}

	public String getBrands() {
		return brands;
	}

	public String getBusinessObjectId() {
		return businessObjectId;
	}

	public String getBusinessObjectName() {
		return businessObjectName;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getGpsLatitude() {
		return gpsLatitude;
	}

	public String getGpsLongitude() {
		return gpsLongitude;
	}

	public String getId() {
		return id;
	}

	public String getOwnCode() {
		return ownCode;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getShowEndDate() {
		return showEndDate;
	}

	public String getShowStartDate() {
		return showStartDate;
	}

	@Override
	public String getSmallImageUrl() {
		// Dynamic dispatch lands here even when called through a ShareBaseInfo reference, so the
		// value comes from this class's field.
		return smallImageUrl;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBrands(String brands) {
		this.brands = brands;
	}

	public void setBusinessObjectId(String businessObjectId) {
		this.businessObjectId = businessObjectId;
	}

	public void setBusinessObjectName(String businessObjectName) {
		this.businessObjectName = businessObjectName;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setGpsLatitude(String gpsLatitude) {
		this.gpsLatitude = gpsLatitude;
	}

	public void setGpsLongitude(String gpsLongitude) {
		this.gpsLongitude = gpsLongitude;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOwnCode(String ownCode) {
		this.ownCode = ownCode;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setShowEndDate(String showEndDate) {
		this.showEndDate = showEndDate;
	}

	public void setShowStartDate(String showStartDate) {
		this.showStartDate = showStartDate;
	}

	@Override
	public void setSmallImageUrl(String smallImageUrl) {
		// The superclass setter is not called, so only this class's field changes; anything the
		// base implementation stores is left as it was.
		this.smallImageUrl = smallImageUrl;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
	
}
