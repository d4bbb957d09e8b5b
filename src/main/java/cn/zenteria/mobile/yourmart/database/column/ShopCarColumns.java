/*
 * Has no _id entry, so index 0 is no. productPrice is at 8, mallid at 14 and restriction1 last at
 * 16. SQLite matches these names without regard to case.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_shop_car in table order, as ShopCarDao reads it (0 is the key no, 9 buyCount, 13 the product id kept in sql).
 */
public final class ShopCarColumns {

	public static final String[] columns = { "no", "Id", "productId", "productName", "productSize",
			"productColor", "imageUrl", "productStock", "productPrice", "buyCount", "productSelling",
			"postCost", "restriction", "sql", "mallid", "PropName1", "restriction1" };

	private ShopCarColumns() {
	}

}
