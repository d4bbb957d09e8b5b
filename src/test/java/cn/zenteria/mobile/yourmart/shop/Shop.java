/*
 * Helpers the shopping tests share: writing a cart line straight into the cart store, reaching the
 * cart through the home tab bar, and forcing a list layout so a row's views can be clicked. Tests
 * call cartLine before cartTab so the cart reads the lines when it opens.
 */
package cn.zenteria.mobile.yourmart.shop;

import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RadioButton;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;

/** What the shopping tests share: cart lines, the cart tab, laid-out rows. */
final class Shop {

	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private Shop() {
	}

	/** A cart line as the spec screen's add-to-cart stores it in t_shop_car. */
	static void cartLine(String productId, String skuId, String name, float sales, float standard, int count, int stock,
			String restriction, String value1, String value2) {
		OrderProduct line = new OrderProduct();
		line.setProductId(productId);
		line.setId(skuId);
		line.setProductName(name);
		line.setSalesPrice(sales);
		line.setStandardPrice(standard);
		line.setCount(count);
		line.setStock(stock);
		line.setRemainingStock(stock);
		line.setRestriction(restriction);
		line.setPropValueName1(value1);
		line.setPropValueName2(value2);
		// Every line belongs to mall 1001, the same mall id that StoreTest writes to preferences.
		line.setMallId("1001");
		// The line is saved through the app's own DAO, the same store that SpecQuantityTest reads
		// back with findAll.
		new ShopCarDao(TestSupport.app()).save(line);
	}

	/** The cart as the home tab bar's payment tab shows it (logged in). */
	static ShopCarActivity cartTab() {
		HomeTabActivity tabs = TestSupport.open(HomeTabActivity.class, new Intent());
		((RadioButton) tabs.findViewById(R.id.radio_payment)).setChecked(true);
		// The payment tab holds an ActivityGroup that hosts the cart, so the wait goes two levels
		// deep and lasts until both the group and its cart are current.
		TestSupport.waitUntil(() -> tabs.getLocalActivityManager().getCurrentActivity() instanceof ActivityGroup
				&& ((ActivityGroup) tabs.getLocalActivityManager().getCurrentActivity()).getLocalActivityManager()
						.getCurrentActivity() instanceof ShopCarActivity);
		return (ShopCarActivity) ((ActivityGroup) tabs.getLocalActivityManager().getCurrentActivity())
				.getLocalActivityManager().getCurrentActivity();
	}

	/** Lays the list out so its rows exist as views, and returns row i. */
	static View shownRow(AbsListView list, int i) {
		// A list has no child views until it is measured and laid out. An exact 480 by 4000 gives
		// enough height for every row these tests use.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		// getChildAt counts from the first visible row, so i is shifted by
		// getFirstVisiblePosition. With all rows shown that shift is 0, and child i is row i.
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}
}
