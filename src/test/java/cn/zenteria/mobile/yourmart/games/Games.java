package cn.zenteria.mobile.yourmart.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import server.MallServer;

/** What the coin and game tests share: opening screens as the app does, rows, dialogs, toasts, login. */
final class Games {

	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	private Games() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the server and forgets the screens, dialogs and toasts of an earlier test. */
	static void start() {
		TestSupport.startServer();
		opened.clear();
		ShadowToast.reset();
		ShadowAlertDialog.reset();
	}

	/** Destroys the screens a test opened (the game's timers stop with them). */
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

	static <T extends Activity> T open(Class<T> type) {
		return open(type, new Intent(app(), type));
	}

	/** The next activity the app started (waits for it). */
	static Intent started() {
		TestSupport.waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
		return shadowOf(app()).getNextStartedActivity();
	}

	/** The next activity started, checked to be of this class. */
	static Intent started(Class<?> type) {
		Intent intent = started();
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		return intent;
	}

	/** The next activity started for a result (it leaves the list of started ones too). */
	static IntentForResult startedForResult(Activity a) {
		started();
		return shadowOf(a).getNextStartedActivityForResult();
	}

	/** Opens the next activity the app started and checks its class. */
	static <T extends Activity> T follow(Class<T> type) {
		return open(type, started(type));
	}

	/** Waits until the list shows at least n rows. */
	static void rows(AdapterView<?> list, int n) {
		TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= n);
	}

	/** The shown texts of row i, joined with "|". */
	static String row(AdapterView<?> list, int i) {
		return String.join("|", TestSupport.visibleTexts(rowView(list, i)));
	}

	static View rowView(AdapterView<?> list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	/** The latest toast's text. */
	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits for a toast with this text. */
	static void toast(String text) {
		TestSupport.waitUntil(() -> text.equals(toast()));
	}

	/** Waits for a new dialog (not the one given) and returns it. */
	static AlertDialog dialog(AlertDialog before) {
		TestSupport.waitUntil(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != null && d != before && d.isShowing();
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static AlertDialog dialog() {
		return dialog(null);
	}

	static String message(AlertDialog d) {
		return String.valueOf(shadowOf(d).getMessage());
	}

	static void press(AlertDialog d, int which) {
		d.getButton(which).performClick();
		TestSupport.settle(50);
	}

	static void ok(AlertDialog d) {
		press(d, DialogInterface.BUTTON_POSITIVE);
	}

	/** Logs a seed member in, as the login screen does (t_member then holds it). */
	static void login(String username) {
		new MemberRepository(app()).login(username, "123456", "device", "token", "android");
	}

	/** A field of a member as the server stores it. */
	static String member(String id, String field) {
		for (JsonObject m : stored("members")) {
			if (id.equals(m.get("id").getAsString())) {
				return m.get(field).getAsString();
			}
		}
		throw new AssertionError("no member " + id);
	}

	/** What the server stored in a collection (its entries as JSON objects). */
	static List<JsonObject> stored(String collection) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : JsonParser.parseString(MallServer.data(collection)).getAsJsonArray()) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	/** Whether the app's loading overlay covers the screen. */
	static boolean loading(Activity a) {
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 1;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Waits until the view shows this text. */
	static void shows(Activity a, int id, String text) {
		TestSupport.waitUntil(() -> text.equals(text(a, id)));
	}
}
