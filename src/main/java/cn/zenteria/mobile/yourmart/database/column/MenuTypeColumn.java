/*
 * Nine entries: mallId at 2, menuType at 3, content1 to content3 at 5 to 7, and ids last at 8.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_sun_meun_type in table order, as PortalRepository reads it (no holds the mall id).
 */
public final class MenuTypeColumn {

	public static final String[] columns = { "_id", "no", "mallId", "menuType", "imageUrls", "content1",
			"content2", "content3", "ids" };

	private MenuTypeColumn() {
	}

}
