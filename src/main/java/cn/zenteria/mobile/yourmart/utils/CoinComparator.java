/*
 * Orders coin packages by numeric price, ascending, when sorting lists of CoinItemInfo.
 */
package cn.zenteria.mobile.yourmart.utils;

import cn.zenteria.mobile.yourmart.remote.response.entity.CoinItemInfo;

import java.util.Comparator;

/**
 * 金币套餐按价格从低到高排序
 */
public final class CoinComparator implements Comparator<CoinItemInfo> {

	@Override
	public int compare(CoinItemInfo src, CoinItemInfo target) {
		// Prices are compared as numbers, so "9" sorts before "10"; a null or non-numeric price
		// throws.
		return Float.compare(Float.parseFloat(src.getPrice()), Float.parseFloat(target.getPrice()));
	}
}
