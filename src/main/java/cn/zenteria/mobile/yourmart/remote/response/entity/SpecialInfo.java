/*
 * Describes one listed entry with text fields for names and image addresses and primitive fields
 * for four time values and a sort position. The accessors only copy values in and out, so nothing
 * keeps start before end or the show window inside the active one.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class SpecialInfo extends Entity {

	/**
	 * Serialization version tag; a mismatch with a stored form makes deserialization fail.
	 */
	private static final long serialVersionUID = -6519622826338471872L;
	private String id = null;
	private String name = null;
	private String smallImageUrl = null;
	/**
	 * A separate field from imageUrl, so setting one never changes the other.
	 */
	private String imageUrl1 = null;
	private String imageUrl = null;
	private String storeImageUrl = null;
	private String categoryCode = null;
	/**
	 * Primitive longs, so an absent time reads as 0 rather than null, and a caller cannot tell an
	 * unset time from zero.
	 */
	private long endTime;
	private long startTime;
	private String saleRateDescription = null;
	/**
	 * A second time pair stored apart from startTime and endTime; no code here ties the two pairs
	 * together.
	 */
	private long showEndTime;
	private long showStartTime;
	/**
	 * An int defaults to 0, so entries never given an order all tie at 0 and their relative order
	 * depends on how the caller sorts.
	 */
	private int sortOrder;
	
	public String getCategoryCode() {
		return categoryCode;
	}
	public long getEndTime() {
		return endTime;
	}
	public String getId() {
		return id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getImageUrl1() {
		return imageUrl1;
	}
	public String getName() {
		return name;
	}
	public String getSaleRateDescription() {
		return saleRateDescription;
	}
	public long getShowEndTime() {
		return showEndTime;
	}
	public long getShowStartTime() {
		return showStartTime;
	}
	public String getSmallImageUrl() {
		return smallImageUrl;
	}
	public int getSortOrder() {
		return sortOrder;
	}
	public long getStartTime() {
		return startTime;
	}
	public String getStoreImageUrl() {
		return storeImageUrl;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setImageUrl1(String imageUrl1) {
		this.imageUrl1 = imageUrl1;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSaleRateDescription(String saleRateDescription) {
		this.saleRateDescription = saleRateDescription;
	}
	public void setShowEndTime(long showEndTime) {
		this.showEndTime = showEndTime;
	}
	public void setShowStartTime(long showStartTime) {
		this.showStartTime = showStartTime;
	}
	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public void setStoreImageUrl(String storeImageUrl) {
		this.storeImageUrl = storeImageUrl;
	}
	
	
	

}
