/*
 * Describes one prize as three strings, with no check that prizeType is one of the listed kinds.
 * prizeValue is text too, so a coin count must be converted before it is added to a balance. Every
 * field is null until its setter runs.
 */
package cn.zenteria.mobile.yourmart.game.ballon.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A prize of a round. prizeType is YRB (coins, prizeValue of them), RW or MY; imageUid names
 * its picture in the game resources.
 */
public class GamePrizeInfo extends Entity {

	private static final long serialVersionUID = -4122594843337392950L;
	private String prizeType;
	private String prizeValue;
	private String imageUid;

	public String getImageUid() {
		return imageUid;
	}

	public String getPrizeType() {
		return prizeType;
	}

	public String getPrizeValue() {
		return prizeValue;
	}

	public void setImageUid(String imageUid) {
		this.imageUid = imageUid;
	}

	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}

	public void setPrizeValue(String prizeValue) {
		this.prizeValue = prizeValue;
	}

}
