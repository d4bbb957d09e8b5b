/*
 * Twenty-one entries, with name at 6, gpsLongitude at 14 and gpsLatitude at 15. columns is the
 * same array object as ALL, so both names see any change.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_mall in the order MallDao and MallDao2 read the cursor, which is not the table order.
 */
public final class MallColumns {

	public static final String[] ALL = { "_id", "no", "id", "imageUrl", "logoPath", "imageUrl1", "name",
			"shortName", "address", "contactNumber", "organizationCode", "startShopHours", "endShopHours",
			"sortOrder", "gpsLongitude", "gpsLatitude", "bus", "code", "businessGroupId", "spell",
			"description" };

	public static final String[] columns = ALL;

	private MallColumns() {
	}

}
