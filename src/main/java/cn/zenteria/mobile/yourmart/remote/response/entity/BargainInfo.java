/*
 * Describes one special-offer item: its title, small image, the first item's sale and standard
 * price, remaining stock, sort order, and the newable and recommended markers. All fields are
 * String with plain accessors.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 特价信息
 */
public class BargainInfo extends Entity
{

	private static final long serialVersionUID = 5698088121431008689L;

	/**
	 * Prices stay text, so "19.90" keeps its trailing zero and no rounding happens here. Callers
	 * must parse both prices before comparing sale and standard price, and must handle null.
	 */
	private String firstItemSalesPrice;
	private String firstItemStandardPrice;
	/**
	 * The explicit null on id, smallImageUrl and title matches the default every other field
	 * already gets, so all fields start null.
	 */
	private String id = null;
	private String newable;
	private String recommended;
	private String smallImageUrl = null;
	/**
	 * sortOrder and totalRemainingStock are strings as well, so "10" sorts before "9" unless they
	 * are parsed first.
	 */
	private String sortOrder;
	private String title = null;
	private String totalRemainingStock;

	public String getFirstItemSalesPrice()
	{
		return firstItemSalesPrice;
	}

	public String getFirstItemStandardPrice()
	{
		return firstItemStandardPrice;
	}

	public String getId()
	{
		return id;
	}

	public String getNewable()
	{
		return newable;
	}

	public String getRecommended()
	{
		return recommended;
	}

	public String getSmallImageUrl()
	{
		return smallImageUrl;
	}

	public String getSortOrder()
	{
		return sortOrder;
	}

	public String getTitle()
	{
		return title;
	}

	public String getTotalRemainingStock()
	{
		return totalRemainingStock;
	}

	public void setFirstItemSalesPrice(String firstItemSalesPrice)
	{
		this.firstItemSalesPrice = firstItemSalesPrice;
	}

	public void setFirstItemStandardPrice(String firstItemStandardPrice)
	{
		this.firstItemStandardPrice = firstItemStandardPrice;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setNewable(String newable)
	{
		this.newable = newable;
	}

	public void setRecommended(String recommended)
	{
		this.recommended = recommended;
	}

	public void setSmallImageUrl(String smallImageUrl)
	{
		this.smallImageUrl = smallImageUrl;
	}

	public void setSortOrder(String sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setTotalRemainingStock(String totalRemainingStock)
	{
		this.totalRemainingStock = totalRemainingStock;
	}

}
