/*
 * Sorts coin items by ascending numeric price, parsing each price string as an int, so "50" comes
 * before "100" although string order would put it after.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;

import java.util.Comparator;

/**
 * @category 金币积分对比器
 */
public final class CoinPriceComparator implements Comparator<Object>{
	
	private ExchangeCoinActivity activity;
	
	public CoinPriceComparator(ExchangeCoinActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final int compare(Object src, Object target) {
		CoinScoreItemInfo src_price = (CoinScoreItemInfo) src;
		CoinScoreItemInfo target_price = (CoinScoreItemInfo) target;
		// A null or non-integer price makes parseInt throw NumberFormatException, which leaves the
		// sort.
		int srcPrice = Integer.parseInt(src_price.getPrice());
		int targetPrice = Integer.parseInt(target_price.getPrice());
		if (srcPrice > targetPrice) {
			return 1;
		}else if(srcPrice < targetPrice){
			return -1;
		}else {
			return 0;
		}
	}
}
