package cn.zenteria.mobile.yourmart.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.data.MemberRepository;

/** What the mall tests share: the malls the splash syncs, opening screens as the app does, toasts. */
final class Mall {

	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	private Mall() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the server and syncs t_mall, as the splash screen does on every start. */
	static void start() {
		TestSupport.startServer();
		opened.clear();
		ShadowToast.reset();
		new MallDao(app()).syncMalls();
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

	/** Opens the next activity the app started, after checking its class. */
	static <T extends Activity> T follow(Class<T> type) {
		Intent intent = started();
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		return open(type, intent);
	}

	static void rows(AdapterView<?> list, int n) {
		TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n);
	}

	/** The shown texts of row i, joined with "|". */
	static String row(AdapterView<?> list, int i) {
		return String.join("|", TestSupport.visibleTexts(list.getAdapter().getView(i, null, list)));
	}

	/** Scrolling stops with the whole (short) list shown. */
	static void scrollToEnd(AbsListView list) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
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

	static void toast(String text) {
		TestSupport.waitUntil(() -> text.equals(toast()));
	}

	/** Logs the seed member in, as the login screen does (t_member then holds it). */
	static void login() {
		new MemberRepository(app()).login("testuser1", "123456", "device", "token", "android");
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String title(Activity a) {
		return text(a, android.R.id.title);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}
}
