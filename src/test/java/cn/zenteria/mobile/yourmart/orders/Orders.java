package cn.zenteria.mobile.yourmart.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.data.OrderApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

/** What the order tests share: opening screens and handing results back as the app does, rows, toasts. */
final class Orders {

	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	private Orders() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the server, logs the seed member in (as the login screen does) and forgets old toasts. */
	static void start() {
		TestSupport.startServer();
		opened.clear();
		ShadowToast.reset();
		new MemberRepository(app()).login("testuser1", "123456", "device", "token", "android");
	}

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

	static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		opened.add(c);
		return c;
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return controller(type, intent).get();
	}

	/** Opens the screen the activity started for a result, checking its class. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
		if (next == null || !type.getName().equals(next.intent.getComponent().getClassName())) {
			throw new AssertionError("started " + (next == null ? null : next.intent.getComponent()));
		}
		return open(type, next.intent);
	}

	/** The activity of this class the app started next (waits for it; earlier starts are passed over). */
	static Intent started(Class<? extends Activity> type) {
		Intent[] found = new Intent[1];
		TestSupport.waitUntil(() -> {
			Intent next;
			while (found[0] == null && (next = shadowOf(app()).getNextStartedActivity()) != null) {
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
		TestSupport.waitUntil(child::isFinishing);
		Intent request = new Intent(to, child.getClass());
		shadowOf(to).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		TestSupport.settle(50);
	}

	static void rows(AdapterView<?> list, int n) {
		TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n);
	}

	/** The shown texts of row i, joined with "|". */
	static String row(AdapterView<?> list, int i) {
		View view = list.getAdapter().getView(i, null, list);
		return String.join("|", TestSupport.visibleTexts(view));
	}

	static void click(AdapterView<?> list, int i) {
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
	}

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

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String value) {
		((TextView) a.findViewById(id)).setText(value);
	}

	/** A checkout line as buy-now and the cart hand it to the order form. */
	static OrderProduct product(String skuId, String productId, float price, int count) {
		OrderProduct p = new OrderProduct();
		p.setId(skuId);
		p.setProductId(productId);
		p.setProductName(productId);
		p.setSalesPrice(price);
		p.setCount(count);
		p.setMallId("1001");
		return p;
	}

	/** An unpaid order of the seed member, placed through the app's order API (home delivery to A1). */
	static OrderInfo placeOrder(int count) {
		return new OrderApi(app()).postOrder("tk-testuser1", "P1-1", String.valueOf(count), "", "", "", "", "", "0",
				"0", "", "", "A1", "", "", "NOLIMIT");
	}
}
