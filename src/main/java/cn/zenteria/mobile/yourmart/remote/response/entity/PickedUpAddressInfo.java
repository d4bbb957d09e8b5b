/*
 * Describes one pickup address of a mall: its name, address, phone, day number, record status,
 * deletion mark and sort order. Every field is a public String that starts as null. Reading a
 * field directly or through its getter gives the same value, because the accessors only read and
 * assign.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class PickedUpAddressInfo extends Entity {

	private static final long serialVersionUID = -90009887220242997L;

	/**
	 * Public, so code can write these fields directly and bypass the setters with no difference in
	 * effect.
	 */
	public String address = null;
	public String course = null;
	/**
	 * A String, so sorting such values as text puts "10" before "9"; the same holds for sortOrder.
	 */
	public String dayNumber = null;
	/**
	 * Also a String rather than a boolean, so a test must compare its text.
	 */
	public String deleted = null;
	public String id = null;
	public String mallId = null;
	public String name = null;
	public String phone = null;
	public String recordStatus = null;
	public String sortOrder = null;

	public String getAddress() {
		return address;
	}

	public String getCourse() {
		return course;
	}

	public String getDayNumber() {
		return dayNumber;
	}

	public String getDeleted() {
		return deleted;
	}

	public String getId() {
		return id;
	}

	public String getMallId() {
		return mallId;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public void setDayNumber(String dayNumber) {
		this.dayNumber = dayNumber;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

}
