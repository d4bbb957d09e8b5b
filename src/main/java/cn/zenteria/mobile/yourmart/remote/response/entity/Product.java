/*
 * Describes one product offered for purchase: name, image, price, postage, color, size, stock,
 * product number, restriction and a selection flag. Every value except the flag is a String, so
 * prices and stock must be parsed before arithmetic. The class holds only getters and setters.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class Product extends Entity {

	private static final long serialVersionUID = 8645578733349997027L;

	/**
	 * Text, like price; a missing value stays null rather than 0.
	 */
	private String postCost;

	/**
	 * A price such as 12.50 arrives as the text "12.50"; Double.parseDouble throws
	 * NumberFormatException on non-numeric text and NullPointerException on null.
	 */
	private String price;

	private String product;

	private String imageUrl;

	private String productColor;

	private String productId;

	private String productNumber;

	private String productSize;

	/**
	 * Stock is text too, so a check such as stock greater than zero needs parsing first.
	 */
	private String productStock;

	private String restriction;

	private String selling;

	/**
	 * Starts true, so each new Product counts as selected until setSelect(false) is called.
	 */
	private boolean isSelect = true;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPostCost() {
		return postCost;
	}

	public String getPrice() {
		return price;
	}

	public String getProduct() {
		return product;
	}

	public String getProductColor() {
		return productColor;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public String getProductSize() {
		return productSize;
	}

	public String getProductStock() {
		return productStock;
	}

	public String getRestriction() {
		return restriction;
	}

	public String getSelling() {
		return selling;
	}

	/**
	 * The getter uses the is prefix while the field itself is also named isSelect.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setPostCost(String postCost) {
		this.postCost = postCost;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setProductColor(String productColor) {
		this.productColor = productColor;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public void setProductSize(String productSize) {
		this.productSize = productSize;
	}

	public void setProductStock(String productStock) {
		this.productStock = productStock;
	}

	public void setRestriction(String restriction) {
		this.restriction = restriction;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setSelling(String selling) {
		this.selling = selling;
	}

}
