/*
 * Holds one order line's title, price, quantity, picture and chosen SKU properties, all as
 * strings. Multiplying salesPrice by qty requires parsing both first: for example "12.50" and "3"
 * give 37.50. skuProps is kept as one text and is not split here.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * One product line of an order.
 */
public class OrderLineInfo extends Entity {

	private static final long serialVersionUID = 66386718200048553L;
	private String title;
	private String salesPrice;
	private String qty;
	private String imageUrl;
	private String skuProps;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getQty() {
		return qty;
	}

	public String getSalesPrice() {
		return salesPrice;
	}

	public String getSkuProps() {
		return skuProps;
	}

	public String getTitle() {
		return title;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	public void setSalesPrice(String salesPrice) {
		this.salesPrice = salesPrice;
	}

	public void setSkuProps(String skuProps) {
		this.skuProps = skuProps;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
