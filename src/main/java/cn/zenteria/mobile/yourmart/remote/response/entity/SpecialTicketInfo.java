/*
 * Holds one purchasable variant: an id, two property name/value slots with their ids, and numeric
 * price, stock and sales counts. The getters and setters move values unchanged. Nothing relates
 * stock, soldQty and remainingStock to each other, so a caller that wants one from the others must
 * compute it.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class SpecialTicketInfo extends Entity {

	private static final long serialVersionUID = 85506423349997027L;
	
	private String id = null;
	/**
	 * The 1 and 2 groups are two fixed slots, so a variant described by a third property has no
	 * field to hold it, and an unused slot stays null.
	 */
	private String propId1 = null;
	private String propName1 = null;
	private String propValueId1 = null;
	private String propValueName1 = null;
	private String propId2 = null;
	private String propName2 = null;
	private String propValueId2 = null;
	private String propValueName2 = null;
	/**
	 * The counts are doubles, so they can hold fractions and read as 0.0 when never set.
	 */
	private double remainingStock;
	/**
	 * A float keeps only about seven significant digits, so 0.1 is stored as roughly 0.100000001,
	 * and sums of several prices can drift by small rounding errors.
	 */
	private float salesPrice;
	private double soldQty;
	/**
	 * A double here, unlike the int sortOrder on SpecialInfo, so values read from one cannot be
	 * compared directly with the other without a conversion.
	 */
	private double sortOrder;
	private float standardPrice;
	private double stock;
	
	public String getId() {
		return id;
	}
	public String getPropId1() {
		return propId1;
	}
	public String getPropId2() {
		return propId2;
	}
	public String getPropName1() {
		return propName1;
	}
	public String getPropName2() {
		return propName2;
	}
	public String getPropValueId1() {
		return propValueId1;
	}
	public String getPropValueId2() {
		return propValueId2;
	}
	public String getPropValueName1() {
		return propValueName1;
	}
	public String getPropValueName2() {
		return propValueName2;
	}
	public double getRemainingStock() {
		return remainingStock;
	}
	public float getSalesPrice() {
		return salesPrice;
	}
	public double getSoldQty() {
		return soldQty;
	}
	public double getSortOrder() {
		return sortOrder;
	}
	public float getStandardPrice() {
		return standardPrice;
	}
	public double getStock() {
		return stock;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPropId1(String propId1) {
		this.propId1 = propId1;
	}
	public void setPropId2(String propId2) {
		this.propId2 = propId2;
	}
	public void setPropName1(String propName1) {
		this.propName1 = propName1;
	}
	public void setPropName2(String propName2) {
		this.propName2 = propName2;
	}
	public void setPropValueId1(String propValueId1) {
		this.propValueId1 = propValueId1;
	}
	public void setPropValueId2(String propValueId2) {
		this.propValueId2 = propValueId2;
	}
	public void setPropValueName1(String propValueName1) {
		this.propValueName1 = propValueName1;
	}
	public void setPropValueName2(String propValueName2) {
		this.propValueName2 = propValueName2;
	}
	public void setRemainingStock(double remainingStock) {
		this.remainingStock = remainingStock;
	}
	public void setSalesPrice(float salesPrice) {
		this.salesPrice = salesPrice;
	}
	public void setSoldQty(double soldQty) {
		this.soldQty = soldQty;
	}
	public void setSortOrder(double sortOrder) {
		this.sortOrder = sortOrder;
	}
	public void setStandardPrice(float standardPrice) {
		this.standardPrice = standardPrice;
	}
	public void setStock(double stock) {
		this.stock = stock;
	}
	
	
	
	

}
