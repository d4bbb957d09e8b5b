/*
 * Holds the parsed game configuration as a list of darts packages, each a nested ConfigItem with
 * two string fields. Nothing here parses configString. itemList stays null until setItemList is
 * called, so readers must allow for null as well as for an empty list.
 */
package cn.zenteria.mobile.yourmart.game.ballon.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

/**
 * The game configuration that GameVersionInfo.configString carries as JSON text, for example
 * {"itemList":[{"v1":"D10","v2":"100"}]}: the darts packages on sale.
 */
public class ConfigInfo extends Entity {

	private static final long serialVersionUID = -6014716383540129032L;
	private List<ConfigItem> itemList;

	public List<ConfigItem> getItemList() {
		return itemList;
	}

	public void setItemList(List<ConfigItem> itemList) {
		this.itemList = itemList;
	}

	/**
	 * A darts package: v1 is the code sent to buy it, v2 its price in coins (an integer).
	 */
	public static class ConfigItem extends Entity {

		private static final long serialVersionUID = 2950946318221187385L;
		private String v1;
		/**
		 * Kept as text although the price is an integer, so any comparison with a coin balance
		 * needs a numeric conversion first.
		 */
		private String v2;

		public String getV1() {
			return v1;
		}

		public String getV2() {
			return v2;
		}

		public void setV1(String v1) {
			this.v1 = v1;
		}

		public void setV2(String v2) {
			this.v2 = v2;
		}

	}

}
