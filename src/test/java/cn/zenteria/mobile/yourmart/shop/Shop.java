package cn.zenteria.mobile.yourmart.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;

/** What the shopping tests share: opening screens as the app does, rows, toasts, login. */
final class Shop {

	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	private Shop() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the server and forgets the screens and toasts of an earlier test. */
	static void start() {
		TestSupport.startServer();
		opened.clear();
		ShadowToast.reset();
	}

	/** Destroys the screens a test opened (the detail screen's slide thread stops with it). */
	static void finish() {
		for (ActivityController<?> c : opened) {
			try {
				c.pause().stop().destroy();
			} catch (RuntimeException e) {
				// already finished by the app
			}
		}
		opened.clear();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		opened.add(c);
		return c.get();
	}

	/** The next activity the app started (waits for it). */
	static Intent started() {
		TestSupport.waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Opens the next activity the app started and checks its class. */
	static <T extends Activity> T follow(Class<T> type) {
		Intent intent = started();
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		return open(type, intent);
	}

	/** Waits until the list shows at least n rows. */
	static void rows(AdapterView<?> list, int n) {
		TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n);
	}

	/** The shown texts of row i, joined with "|" ("" while the list has no row i). */
	static String row(AdapterView<?> list, int i) {
		if (list.getAdapter() == null || list.getAdapter().getCount() <= i) {
			return "";
		}
		View view = list.getAdapter().getView(i, null, list);
		return String.join("|", TestSupport.visibleTexts(view));
	}

	/** Scrolling stops with the whole (short) list shown. */
	static void scrollToEnd(AbsListView list) {
		shownRow(list, 0);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** The text of the latest toast, plain or with the app's own toast layout. */
	static String toast() {
		Toast t = ShadowToast.getLatestToast();
		if (t == null) {
			return null;
		}
		if (t.getView() != null) {
			return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits for a toast with this text. */
	static void toast(String text) {
		TestSupport.waitUntil(() -> text.equals(toast()));
	}

	/** Logs the seed member in, as the login screen does (t_member then holds it). */
	static void login() {
		new MemberRepository(app()).login("testuser1", "123456", "device", "token", "android");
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
		line.setMallId("1001");
		new ShopCarDao(app()).save(line);
	}

	/** The cart as the home tab bar's payment tab shows it (logged in). */
	static ShopCarActivity cartTab() {
		HomeTabActivity tabs = open(HomeTabActivity.class, new Intent());
		((RadioButton) tabs.findViewById(R.id.radio_payment)).setChecked(true);
		TestSupport.waitUntil(() -> tabs.getLocalActivityManager().getCurrentActivity() instanceof ActivityGroup
				&& ((ActivityGroup) tabs.getLocalActivityManager().getCurrentActivity()).getLocalActivityManager()
						.getCurrentActivity() instanceof ShopCarActivity);
		return (ShopCarActivity) ((ActivityGroup) tabs.getLocalActivityManager().getCurrentActivity())
				.getLocalActivityManager().getCurrentActivity();
	}

	/** Lays the list out so its rows exist as views, and returns row i. */
	static View shownRow(AbsListView list, int i) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
