/*
 * Twenty entries: name at 5, floorId at 10, recordStatus at 14, and mallId last at 19.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_store in table order, as StoreRepository reads it.
 */
public final class StoreColumn {

	public static final String[] columns = { "_id", "no", "id", "code", "unicode", "name", "imageUrl",
			"logoPath", "timeAt", "description", "floorId", "floorName", "roomNumber", "contactNumber",
			"recordStatus", "ownCategoryCode", "startShopHours", "endShopHours", "spell", "mallId" };

	private StoreColumn() {
	}

}
