/*
 * Carries one shop record as twelve String fields, with paired getters and setters that store
 * values unchanged and a toString that prints them all. Even totals, scores and the time are
 * Strings, so any arithmetic or date handling falls to the caller.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class ShopInfo extends Entity{
	
	/**
	 * Java serialization checks this value against the one in a stored form; changing it breaks
	 * the reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = 3817170876779771269L;

	/**
	 * The explicit null matches the default for reference fields, so every field starts empty
	 * until its setter runs.
	 */
	private String id = null;
	private String memberId = null;
	private String mallId = null;
	private String mallName = null;
	private String cardNo = null;
	/**
	 * Held as text. A caller summing these values must parse them, and a null or non-numeric value
	 * fails at that parse, not here.
	 */
	private String totalSum = null;
	private String exchangeNo = null;
	private String timeAt = null;
	private String score = null;
	private String scoreSum = null;
	private String exchangeSummary = null;
	private String recordStatus = null;
	
	
	public String getCardNo() {
		return cardNo;
	}
	public String getExchangeNo() {
		return exchangeNo;
	}
	public String getExchangeSummary() {
		return exchangeSummary;
	}
	public String getId() {
		return id;
	}
	public String getMallId() {
		return mallId;
	}
	public String getMallName() {
		return mallName;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getRecordStatus() {
		return recordStatus;
	}
	public String getScore() {
		return score;
	}
	public String getScoreSum() {
		return scoreSum;
	}
	public String getTimeAt() {
		return timeAt;
	}
	public String getTotalSum() {
		return totalSum;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setExchangeNo(String exchangeNo) {
		this.exchangeNo = exchangeNo;
	}
	public void setExchangeSummary(String exchangeSummary) {
		this.exchangeSummary = exchangeSummary;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}
	public void setMallName(String mallName) {
		this.mallName = mallName;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setScoreSum(String scoreSum) {
		this.scoreSum = scoreSum;
	}
	public void setTimeAt(String timeAt) {
		this.timeAt = timeAt;
	}
	public void setTotalSum(String totalSum) {
		this.totalSum = totalSum;
	}
	
	@Override
	public String toString() {
		// Builds the text by concatenation in declaration order, so a null field prints as the
		// word null instead of throwing. The leading label is fixed text and does not come from
		// the class name.
		return "ExpenseNoteInfo [id=" + id + ", memberId=" + memberId + ", mallId=" + mallId + ", mallName=" + mallName
				+ ", cardNo=" + cardNo + ", totalSum=" + totalSum + ", exchangeNo=" + exchangeNo + ", timeAt="
				+ timeAt + ", score=" + score + ", scoreSum=" + scoreSum + ", exchangeSummary=" + exchangeSummary
				+ ", recordStatus=" + recordStatus + "]";
	}
	
	
	

}
