/*
 * Cursor index equals array position: brandName at 2, isConcern at 7, mallId at 11, and
 * orderNumber last at 16.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_brand in table order, as BrandDao reads it.
 */
public final class BrandColumns {

	public static final String[] ALL = { "_id", "no", "brandName", "brandCode", "brandDescription",
			"brandImageUrl", "brandSpell", "isConcern", "ownCode", "phone", "location", "mallId",
			"BrandIdMallId", "mallNames", "weixin", "weibo", "orderNumber" };

	private BrandColumns() {
	}

}
