/*
 * Holds one line of a shop record as a plain bean. Each private field has a getter and a setter
 * that read or store it unchanged, with no checks or derived values, so whatever fills the object
 * decides what every field holds.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class ShopDetailInfo extends Entity {

	/**
	 * When instances are serialized, Java compares this value with the one in the stored form;
	 * changing it makes earlier serialized copies fail to load.
	 */
	private static final long serialVersionUID = 651843509766814904L;
	private String id;
	private String shopListId;
	private String mallId;
	private String mallName;
	private String exchangeNo;
	private String seqNo;
	private String itemName;
	/**
	 * These are boxed Doubles, so a missing price or amount stays null, and unboxing null into a
	 * double, as arithmetic does, throws NullPointerException.
	 */
	private Double retailPrice;
	private Double amount;
	/**
	 * Kept as a String, unlike amount, so any numeric use needs the caller to parse it.
	 */
	private String acceptSum;
	
	
	
	public String getAcceptSum() {
		return acceptSum;
	}
	public Double getAmount() {
		return amount;
	}
	public String getExchangeNo() {
		return exchangeNo;
	}
	public String getId() {
		return id;
	}
	public String getItemName() {
		return itemName;
	}
	public String getMallId() {
		return mallId;
	}
	public String getMallName() {
		return mallName;
	}
	public Double getRetailPrice() {
		return retailPrice;
	}
	public String getSeqNo() {
		return seqNo;
	}
	public String getShopListId() {
		return shopListId;
	}
	public void setAcceptSum(String acceptSum) {
		this.acceptSum = acceptSum;
	}
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	public void setExchangeNo(String exchangeNo) {
		this.exchangeNo = exchangeNo;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}
	public void setMallName(String mallName) {
		this.mallName = mallName;
	}
	public void setRetailPrice(Double retailPrice) {
		this.retailPrice = retailPrice;
	}
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
	public void setShopListId(String shopListId) {
		this.shopListId = shopListId;
	}
	
	

}
