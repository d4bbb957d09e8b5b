/*
 * Describes a coin package as four strings: the product id, a picture and the value and price
 * texts. value and price must be parsed before any arithmetic, and if price can carry fractions of
 * a yuan it needs a decimal parse rather than an integer one.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A coin package for sale: value coins for price yuan.
 */
public class CoinItemInfo extends Entity {

	private static final long serialVersionUID = 1240899425126896836L;
	private String productId;
	private String imageUrl;
	private String value;
	private String price;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPrice() {
		return price;
	}

	public String getProductId() {
		return productId;
	}

	public String getValue() {
		return value;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
