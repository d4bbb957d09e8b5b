/*
 * Holds a category's id, display name, key and sort position. ListCommodityEntity extends it to
 * attach the items listed under the category.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A brand or promotion category from t_catelog or activity_catelog. ckey is its categoryCode,
 * which brands and activities carry as ownCode.
 */
public class CatelogInfo extends Entity {

	private static final long serialVersionUID = -4541988511510129578L;
	private String id;
	private String name;
	private String ckey;
	/**
	 * A primitive int, so a value that is never set reads as 0 and sorts ahead of every positive
	 * position in ascending order.
	 */
	private int orderNumber;

	public String getCkey() {
		return ckey;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getOrderNumber() {
		return orderNumber;
	}

	public void setCkey(String ckey) {
		this.ckey = ckey;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

}
