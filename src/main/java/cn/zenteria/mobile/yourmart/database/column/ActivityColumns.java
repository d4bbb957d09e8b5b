/*
 * Query projection in which each array position is the cursor index. Inserting or moving a name
 * shifts the indices the readers use. There are 19 entries, 0 to 18.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_activity in the order ActivityDao reads the cursor, which is not the table order: longitude at 17, latitude at 18.
 */
public final class ActivityColumns {

	public static final String[] columns = { "_id", "no", "businessObjectId", "businessObjectName",
			"businessType", "name", "description", "startDate", "endDate", "imageUrl", "activityType",
			"ownCode", "brands", "smallImageUrl", "address", "showStartDate", "showEndDate", "gpsLongitude",
			"gpsLatitude" };

	private ActivityColumns() {
	}

}
