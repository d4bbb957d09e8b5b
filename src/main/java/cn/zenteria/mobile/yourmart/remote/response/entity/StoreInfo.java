/*
 * Holds one store's listing as eighteen String fields, each with a plain getter and setter. The
 * fields cover identifiers, name, images, the floor and room inside the mall, contact, status,
 * category, opening hours, spell and the mall id. No field is parsed or derived, so numbers, times
 * and codes arrive and leave exactly as text.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class StoreInfo extends Entity{

	/**
	 * Serialization version tag; a stored form carrying another value fails to deserialize.
	 */
	private static final long serialVersionUID = 3358591772369374842L;
	/**
	 * id, code and unicode are three independent fields; nothing here derives one from another or
	 * checks that they match.
	 */
	private String id = null;
	private String code = null;
	private String unicode = null;
	private String name = null;
	private String imageUrl = null;
	private String logoPath = null;
	/**
	 * The time is plain text, so comparing or sorting by it depends on the format the caller
	 * supplies.
	 */
	private String timeAt = null;
	private String description = null;
	/**
	 * floorId and floorName are stored separately, so updating one leaves the other as it was.
	 */
	private String floorId = null;
	private String floorName = null;
	private String roomNumber = null;
	private String contactNumber = null;
	private String recordStatus = null;
	private String ownCategoryCode = null;
	/**
	 * Opening hours are plain text, so comparing them with a clock time needs parsing, and no
	 * setter checks that the start comes before the end.
	 */
	private String startShopHours = null;
	private String endShopHours = null;
	private String spell = null;
	/**
	 * A plain string with no link enforced to any mall record; a null or mismatched id is accepted
	 * as given.
	 */
	private String mallId = null;
	
	
	public String getCode() {
		return code;
	}
	public String getContactNumber() {
		return contactNumber;
	}
	public String getDescription() {
		return description;
	}
	public String getEndShopHours() {
		return endShopHours;
	}
	public String getFloorId() {
		return floorId;
	}
	public String getFloorName() {
		return floorName;
	}
	public String getId() {
		return id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getLogoPath() {
		return logoPath;
	}
	public String getMallId() {
		return mallId;
	}
	public String getName() {
		return name;
	}
	public String getOwnCategoryCode() {
		return ownCategoryCode;
	}
	public String getRecordStatus() {
		return recordStatus;
	}
	public String getRoomNumber() {
		return roomNumber;
	}
	public String getSpell() {
		return spell;
	}
	public String getStartShopHours() {
		return startShopHours;
	}
	public String getTimeAt() {
		return timeAt;
	}
	public String getUnicode() {
		return unicode;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setEndShopHours(String endShopHours) {
		this.endShopHours = endShopHours;
	}
	public void setFloorId(String floorId) {
		this.floorId = floorId;
	}
	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}
	/**
	 * Stores the value unchanged, including null.
	 */
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOwnCategoryCode(String ownCategoryCode) {
		this.ownCategoryCode = ownCategoryCode;
	}
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}
	public void setSpell(String spell) {
		this.spell = spell;
	}
	public void setStartShopHours(String startShopHours) {
		this.startShopHours = startShopHours;
	}
	public void setTimeAt(String timeAt) {
		this.timeAt = timeAt;
	}
	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}
	
	
	
}
