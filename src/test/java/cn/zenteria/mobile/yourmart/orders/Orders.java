/*
 * Shared helpers for the order tests, all static. start logs the seed member in after the server
 * starts. follow and started catch the activities a screen launched, for a result or plainly.
 * handBack delivers a finished child's result to its opener the way the framework would. The
 * remaining helpers build checkout lines, open the buy-now form, pick an address, and place unpaid
 * orders through OrderApi. A child screen must be caught with follow before handBack can return
 * its result.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.shadows.ShadowActivity;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.OrderApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.AddressManageActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingActivity;

/** What the order tests share: a logged-in start, following and handing results back as the app does, checkout lines. */
final class Orders {

	/**
	 * The class is never instantiated; every helper is static.
	 */
	private Orders() {
	}

	/** Starts the server, logs the seed member in (as the login screen does) and forgets old toasts. */
	static void start() {
		TestSupport.start();
		TestSupport.login("testuser1");
	}

	/** Opens the screen the activity started for a result, checking its class. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		// This takes the next activity the screen started for a result, consuming it. If none was
		// started, or one of another class, the test fails with the started component in the
		// message.
		ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
		if (next == null || !type.getName().equals(next.intent.getComponent().getClassName())) {
			throw new AssertionError("started " + (next == null ? null : next.intent.getComponent()));
		}
		return TestSupport.open(type, next.intent);
	}

	/** The activity of this class the app started next (waits for it; earlier starts are passed over). */
	static Intent started(Class<? extends Activity> type) {
		// A one-element array holds the match because the lambda may capture only effectively
		// final locals.
		Intent[] found = new Intent[1];
		TestSupport.waitUntil(() -> {
			Intent next;
			// The loop drains the application's queue of started activities until one of the
			// wanted class appears. Starts of other classes taken along the way are dropped, and
			// polling stops once a match is kept.
			while (found[0] == null && (next = shadowOf(TestSupport.app()).getNextStartedActivity()) != null) {
				if (type.getName().equals(next.getComponent().getClassName())) {
					found[0] = next;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** Hands the finished child's result back to the screen that opened it with this request code. */
	static void handBack(Activity child, Activity to, int requestCode) {
		// The child must have finished first, so its result code and intent are set.
		TestSupport.waitUntil(child::isFinishing);
		// An intent that names only the child's class lets Robolectric's receiveResult match the
		// start the opener made for a result. The child's result then reaches the opener's
		// onActivityResult.
		Intent request = new Intent(to, child.getClass());
		shadowOf(to).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		// This runs before returning, because callers read the opener's views as soon as handBack
		// returns.
		TestSupport.settle(50);
	}

	static void click(AdapterView<?> list, int i) {
		// The row view is built fresh from the adapter, so the click works whether or not the list
		// has laid that row out. The position also serves as the row id.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
	}

	/** A checkout line as buy-now and the cart hand it to the order form. */
	static OrderProduct product(String skuId, String productId, float price, int count) {
		OrderProduct p = new OrderProduct();
		p.setId(skuId);
		p.setProductId(productId);
		// The product id is also used as the product name.
		p.setProductName(productId);
		p.setSalesPrice(price);
		p.setCount(count);
		p.setMallId("1001");
		return p;
	}

	/** The order form as buy-now opens it, for three of P1's first SKU. */
	static OrderingActivity openForm() {
		Intent intent = new Intent(TestSupport.app(), OrderingActivity.class);
		// The list goes in as a Serializable ArrayList under product_list. Three units at 99 make
		// the 297 subtotal that the form tests expect.
		intent.putExtra("product_list", (Serializable) new ArrayList<>(Arrays.asList(product("P1-1", "P1", 99f, 3))));
		return TestSupport.open(OrderingActivity.class, intent);
	}

	/** Picks the first address of the book the form's address row opens, and hands it back. */
	static void pickFirstAddress(OrderingActivity form) {
		// The address row must open the address book for a result, and the book must list at least
		// one row.
		form.findViewById(R.id.payactivity_rl_address).performClick();
		AddressManageActivity book = follow(form, AddressManageActivity.class);
		ListView addresses = book.findViewById(R.id.listview_address);
		TestSupport.rows(addresses, 1);
		click(addresses, 0);
		book.findViewById(android.R.id.button2).performClick();
		handBack(book, form, 1);
	}

	/** An unpaid order of the seed member, placed through the app's order API (home delivery to A1). */
	static OrderInfo placeOrder(int count) {
		// count is passed as the quantity, so with the 99 SKU, placeOrder(2) gives 198 of goods.
		return new OrderApi(TestSupport.app()).postOrder("tk-testuser1", "P1-1", String.valueOf(count), "", "", "", "", "", "0",
				"0", "", "", "A1", "", "", "NOLIMIT");
	}
}
