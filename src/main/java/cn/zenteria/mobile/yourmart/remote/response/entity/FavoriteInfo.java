/*
 * Holds one saved favorite record, adding id, member, business type and object id, image, validity
 * dates, status and saved date to what ShareBaseInfo provides. All values are strings with plain
 * getters and setters, and the start and end dates are neither parsed nor checked against each
 * other here.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

public class FavoriteInfo extends ShareBaseInfo {

	private static final long	serialVersionUID		= 8001552537808984362L;

	private String				id						= null;
	private String				memberId				= null;
	private String				businessType			= null;

	private String				businessObjectId		= null;

	/** 业务对象对应的小图片：如：收藏促销优惠 */
	private String				smallImageUrl			= null;

	/** 有效期：开始时间。如：促销优惠会用到 */
	private String				startDate				= null;

	/** 有效期：结束时间。如：结束促销优惠日期 */
	private String				endDate					= null;

	/** 状态：如是否有效；是否过期；是否关注 */
	private String				status					= null;

	/**
	 * 收藏日期
	 */
	private String				date					= null;

	public String getBusinessObjectId() {
		return businessObjectId;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getDate() {
		return date;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	/**
	 * Reads this class's own private field, so calls through a ShareBaseInfo reference return this
	 * value rather than any image state the superclass keeps.
	 */
	@Override
	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStatus() {
		return status;
	}

	public void setBusinessObjectId(String businessObjectId) {
		this.businessObjectId = businessObjectId;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Writes only this class's field; the superclass setter is not called.
	 */
	@Override
	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
