/*
 * Holds one floor record for a mall: its id, the mall id, name, number, type, status and a large
 * map URL, all as strings with plain accessors.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class FloorInfo extends Entity {

	/**
	 * 楼层信息
	 */
	private static final long	serialVersionUID	= -387227186592317134L;
	private String				mallId;
	private String				bigFloorMapUrl;
	private String				floorType;
	private String				name;
	/**
	 * The floor number is text, so it can hold values such as "B1", and sorting it as strings puts
	 * "10" before "2".
	 */
	private String				number;
	/**
	 * Stored as given; this class attaches no meaning to particular status values.
	 */
	private String				recordStatus;
	private String				id;

	public String getBigFloorMapUrl() {
		return bigFloorMapUrl;
	}

	public String getFloorType() {
		return floorType;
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

	public String getNumber() {
		return number;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setBigFloorMapUrl(String bigFloorMapUrl) {
		this.bigFloorMapUrl = bigFloorMapUrl;
	}

	public void setFloorType(String floorType) {
		this.floorType = floorType;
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

	public void setNumber(String number) {
		this.number = number;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

}
