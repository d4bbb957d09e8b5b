/*
 * Describes a package that trades points for coins. Unlike CoinItemInfo it has no productId field.
 * value and price are text and need parsing before any comparison with the member's points.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A coin package bought with points: value coins for price points.
 */
public class CoinScoreItemInfo extends Entity {

	private static final long serialVersionUID = -787581404173788418L;
	private String imageUrl;
	private String value;
	private String price;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPrice() {
		return price;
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

	public void setValue(String value) {
		this.value = value;
	}

}
