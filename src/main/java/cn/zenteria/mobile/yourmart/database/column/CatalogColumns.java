/*
 * Eight names, at indices 0 to 7. ALL is the same array object as COLUMNS, so a change made
 * through either name shows through both.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_catelog and activity_catelog in the order CatelogRepository and BrandDao read the cursor: name at 4, categoryCode at 5, sortOrder at 7.
 */
public final class CatalogColumns {

	public static final String[] COLUMNS = { "_id", "no", "id", "catalogCode", "name", "categoryCode",
			"parentCategoryCode", "sortOrder" };

	public static final String[] ALL = COLUMNS;

	private CatalogColumns() {
	}

}
