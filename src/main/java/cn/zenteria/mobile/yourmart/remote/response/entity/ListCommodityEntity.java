/*
 * Adds a generic item list to the fields inherited from CatelogInfo. T is chosen where it is used,
 * and items stays null until set.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import java.util.List;

/**
 * A category with the items listed under it.
 */
public class ListCommodityEntity<T> extends CatelogInfo {

	private static final long serialVersionUID = 3949356731527821228L;
	private List<T> items;

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

}
