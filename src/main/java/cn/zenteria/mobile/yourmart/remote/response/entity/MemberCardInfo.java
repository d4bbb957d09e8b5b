/*
 * Holds one member card record as text fields with plain getters and setters that store and return
 * values unchanged. Numeric-looking values such as scores and remaining park time are strings, so
 * callers parse them and must handle null or malformed text. The card's identifiers, status and
 * times are independent fields; setting one never updates another.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class MemberCardInfo extends Entity{

	/**
	 * Fixes the serialization version; changing it stops instances serialized under the old value
	 * from being read back as this class.
	 */
	private static final long serialVersionUID = -4219796450323785977L;
	
	private String activateTime;
	private String backScore;
	private String cardId;
	private String cardName;
	private String cardNo;
	private String cardStatus;
	private String cardType;
	private String categoryCode;
	private String createTime;
	private String disableTime;
	private String id;
	private String imageUrl;
	private String lastScore;
	private String memberId;
	private String qrCodeString;
	private String recordStatus;
	private String remainingParkTime;
	private String score;
	private String subCategoryCode;
	private String totalScore;
	
	public String getActivateTime() {
		return activateTime;
	}
	public String getBackScore() {
		return backScore;
	}
	public String getCardId() {
		// cardId, cardNo and id are three separate fields with no link enforced between them.
		return cardId;
	}
	public String getCardName() {
		return cardName;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getCardStatus() {
		// Status is raw text, so any check against it must compare strings exactly as the server
		// sent them.
		return cardStatus;
	}
	public String getCardType() {
		return cardType;
	}
	public String getCategoryCode() {
		return categoryCode;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getDisableTime() {
		return disableTime;
	}
	public String getId() {
		return id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getLastScore() {
		// backScore, lastScore, score and totalScore are unrelated fields here; changing one does
		// not recompute totalScore.
		return lastScore;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getQrCodeString() {
		// Returns the QR content as text; turning it into an image is left to the caller.
		return qrCodeString;
	}
	public String getRecordStatus() {
		return recordStatus;
	}
	public String getRemainingParkTime() {
		// Returned exactly as set, with no unit conversion or parsing.
		return remainingParkTime;
	}
	public String getScore() {
		return score;
	}
	public String getSubCategoryCode() {
		return subCategoryCode;
	}
	public String getTotalScore() {
		return totalScore;
	}
	public void setActivateTime(String activateTime) {
		this.activateTime = activateTime;
	}
	public void setBackScore(String backScore) {
		this.backScore = backScore;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDisableTime(String disableTime) {
		this.disableTime = disableTime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setLastScore(String lastScore) {
		this.lastScore = lastScore;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setQrCodeString(String qrCodeString) {
		this.qrCodeString = qrCodeString;
	}
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setRemainingParkTime(String remainingParkTime) {
		this.remainingParkTime = remainingParkTime;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setSubCategoryCode(String subCategoryCode) {
		this.subCategoryCode = subCategoryCode;
	}
	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}
	
}
