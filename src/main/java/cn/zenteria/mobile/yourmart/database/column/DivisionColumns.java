/*
 * Same eight names in the same order as CatalogColumns.COLUMNS, so name is at 4 and
 * parentCategoryCode at 6.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_division in table order, as AddressService reads it.
 */
public final class DivisionColumns {

	public static final String[] PROJECTION = { "_id", "no", "id", "catalogCode", "name", "categoryCode",
			"parentCategoryCode", "sortOrder" };

	private DivisionColumns() {
	}

}
