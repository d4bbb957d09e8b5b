/*
 * Helpers for Robolectric tests: they start MallServer, open activities through controllers kept
 * in a shared list so finish can destroy them, and run the main looper until a condition holds or
 * time runs out. Tests call start first and finish last. In between, follow and started read the
 * activities the app started, rows and row read list contents, toast reads the latest toast, and
 * visibleTexts walks a view tree.
 */
package cn.zenteria.mobile.yourmart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import server.MallServer;

/** Shared by the tests: the stand-in mall server, waiting for the app's background work, opening screens as the app does, rows, toasts, login. */
public final class TestSupport {

	/**
	 * Every controller opened through controller(), in order; the list is static, so it spans
	 * tests until start or finish clears it.
	 */
	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	private TestSupport() {
	}

	/** Starts the stand-in mall server (once per JVM) and puts its store back to the seed. */
	public static void startServer() {
		MallServer.start();
		// reset runs on every call, so each test sees the seed data.
		MallServer.reset();
	}

	/** The application under test. */
	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the server and forgets the screens, dialogs and toasts of an earlier test. */
	public static void start() {
		startServer();
		opened.clear();
		// The shadow toast and dialog records are global, so they are cleared here; otherwise
		// toast() could return a previous test's text.
		ShadowToast.reset();
		ShadowAlertDialog.reset();
	}

	/** Destroys the screens a test opened (timers and threads of the screens stop with them). */
	public static void finish() {
		for (ActivityController<?> c : opened) {
			try {
				// The lifecycle steps run in order; a screen the app has already finished throws
				// and is skipped.
				c.pause().stop().destroy();
			} catch (RuntimeException e) {
				// already finished by the app
			}
		}
		opened.clear();
	}

	/** Builds and sets up a screen, kept for finish(). */
	public static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		opened.add(c);
		return c;
	}

	/** Opens a screen with this intent, as the app would start it. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return controller(type, intent).get();
	}

	/** The next activity the app started (waits for it). */
	public static Intent started() {
		// Robolectric records started intents instead of launching them. Peeking leaves the queue
		// untouched until an intent exists, and getNextStartedActivity then removes it.
		waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Opens the next activity the app started and checks its class. */
	public static <T extends Activity> T follow(Class<T> type) {
		Intent intent = started();
		// Comparing class names lets the check fail with the name of the class that was actually
		// started.
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		return open(type, intent);
	}

	/** Waits until the list shows at least n rows. */
	public static void rows(AdapterView<?> list, int n) {
		// Waiting on the adapter count rather than on drawn rows works without any layout.
		waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n);
	}

	/** The shown texts of row i, joined with "|" ("" while the list has no row i). */
	public static String row(AdapterView<?> list, int i) {
		if (list.getAdapter() == null || list.getAdapter().getCount() <= i) {
			return "";
		}
		// Binding a fresh row view from the adapter reads its texts without the list being laid
		// out.
		View view = list.getAdapter().getView(i, null, list);
		return String.join("|", visibleTexts(view));
	}

	/** Scrolling stops with the whole (short) list shown. */
	public static void scrollToEnd(AbsListView list) {
		// A fixed 480x4000 layout lets a short list fit completely; the list's scroll listener is
		// then told that scrolling has stopped.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** The text of the latest toast, plain or with the app's own toast layout. */
	public static String toast() {
		Toast t = ShadowToast.getLatestToast();
		if (t == null) {
			return null;
		}
		// A toast with a custom view holds its text in android.R.id.message; one without a view is
		// read from the shadow.
		if (t.getView() != null) {
			return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits for a toast with this text. */
	public static void toast(String text) {
		waitUntil(() -> text.equals(toast()));
	}

	/** Logs a seed member in, as the login screen does (t_member then holds it). */
	public static MemberInfo login(String username) {
		// Every seed member is logged in with the same fixed password and device values.
		return new MemberRepository(app()).login(username, "123456", "device", "token", "android");
	}

	/** The text a TextView of the screen shows. */
	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Types a value into a text field of the screen. */
	public static void type(Activity a, int id, String value) {
		((TextView) a.findViewById(id)).setText(value);
	}

	/** Clicks a view of the screen. */
	public static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Runs the main looper while background tasks work, until the condition holds (10 s at most). */
	public static void waitUntil(BooleanSupplier condition) {
		// Ten seconds of wall-clock time, checked after each looper pass, so a condition that is
		// already true returns at once.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idling runs queued main-thread work, such as results posted by the app's background
			// threads; the 20 ms sleep gives those threads time to finish.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs the main looper for the given time, for work whose end shows nothing to wait on. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		// The do-while runs the looper at least once even for 0 ms, and the final idle drains work
		// posted during the last sleep.
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the shown TextViews (buttons included) under a view, in layout order. */
	public static List<String> visibleTexts(View root) {
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// A view that is not VISIBLE is skipped with its whole subtree; empty texts are not
		// collected.
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.length() > 0) {
				texts.add(text.toString());
			}
		}
		// Depth-first, children in index order, which gives the layout order that visibleTexts
		// promises.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}
}
