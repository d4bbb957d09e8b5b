/*
 * Nine entries: name at 3, mallId at 6, recordStatus at 7, and bigFloorMapUrl last at 8.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_floor_info in table order, as FloorInfoRepository reads it.
 */
public final class FloorInfoColumn {

	public static final String[] COLUMNS = { "_id", "no", "id", "name", "number", "floorType", "mallId",
			"recordStatus", "bigFloorMapUrl" };

	private FloorInfoColumn() {
	}

}
