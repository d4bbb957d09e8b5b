/*
 * source is at 2. Because DataSource constants are stored by name, reordering them changes
 * nothing, but renaming one stops it from matching rows saved under the old name.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_update (BaseRepository reads updateTime at 3) and the data sources whose sync time it keeps.
 */
public final class UpdateColumn {

	public static final String[] COLUMNS = { "_id", "no", "source", "updateTime" };

	/**
	 * Stored by name in t_update.source.
	 */
	public enum DataSource {
		ACTIVITY, MALL, BANNER, STORE_TIME, FLOOR_INFO_TIME, RECOMMEND, FAVORITE_SALES_TIME
	}

	private UpdateColumn() {
	}

}
