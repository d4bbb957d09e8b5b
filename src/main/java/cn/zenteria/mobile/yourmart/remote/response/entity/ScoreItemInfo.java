/*
 * Describes one item that can be exchanged for score points: name, description, images, record
 * status, exchange number and the points it costs. All fields are Strings with plain getters and
 * setters.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class ScoreItemInfo extends Entity {

	private static final long serialVersionUID = 209251345806778131L;

	private String description = null;

	// 商品兑换编号
	private String exchangeNo = null;

	// 商品兑换积分
	private String exchangeScore = null;

	/**
	 * Null until set, as are most fields here.
	 */
	private String id = null;

	private String imageUrl = null;

	private String name = null;

	private String recordStatus = null;

	/**
	 * Starts as an empty string while the other fields start as null, so getSmallImageUrl returns
	 * non-null until setSmallImageUrl(null) is called.
	 */
	private String smallImageUrl = "";

	public String getDescription() {
		return description;
	}

	public String getExchangeNo() {
		return exchangeNo;
	}

	/**
	 * Returns the points cost as text, so it must be parsed before arithmetic or numeric
	 * comparison.
	 */
	public String getExchangeScore() {
		return exchangeScore;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExchangeNo(String exchangeNo) {
		this.exchangeNo = exchangeNo;
	}

	public void setExchangeScore(String exchangeScore) {
		this.exchangeScore = exchangeScore;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

}
