/*
 * Static helpers shared by the game tests: they open screens, read the next started intent, build
 * adapter rows, wait for and press alert dialogs, and read what MallServer stored. Dialog and text
 * checks poll through TestSupport.waitUntil, so callers see the state after background work lands.
 * Stored data is fetched and parsed again on every call, so each lookup reflects the server at
 * that moment.
 */
package cn.zenteria.mobile.yourmart.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.zenteria.mobile.yourmart.TestSupport;
import server.MallServer;

/** What the coin and game tests share: opening screens as the app does, rows, dialogs, the stored members. */
final class Games {

	private Games() {
	}

	/**
	 * Builds an explicit intent with no extras, so the screen starts as from a plain launch.
	 */
	static <T extends Activity> T open(Class<T> type) {
		return TestSupport.open(type, new Intent(TestSupport.app(), type));
	}

	/** The next activity started, checked to be of this class. */
	static Intent started(Class<?> type) {
		Intent intent = TestSupport.started();
		// A mismatch fails with the class that did start, so a wrong navigation shows at once.
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		return intent;
	}

	/** The next activity started for a result (it leaves the list of started ones too). */
	static IntentForResult startedForResult(Activity a) {
		// The plain started() result is dropped; only the shadow's for-result record carries the
		// request code that callers check.
		TestSupport.started();
		return shadowOf(a).getNextStartedActivityForResult();
	}

	static View rowView(AdapterView<?> list, int i) {
		// Passing no convert view builds a fresh row from the current data, even if the list has
		// not been laid out.
		return list.getAdapter().getView(i, null, list);
	}

	/** Waits for a new dialog (not the one given) and returns it. */
	static AlertDialog dialog(AlertDialog before) {
		TestSupport.waitUntil(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			// A null before accepts any showing dialog; otherwise a dialog that is still the
			// latest one is not returned a second time.
			return d != null && d != before && d.isShowing();
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static AlertDialog dialog() {
		return dialog(null);
	}

	static String message(AlertDialog d) {
		// String.valueOf turns a missing message into the text "null" instead of throwing.
		return String.valueOf(shadowOf(d).getMessage());
	}

	static void press(AlertDialog d, int which) {
		d.getButton(which).performClick();
		// The settle gives the button's handlers time to run before the caller checks the results.
		TestSupport.settle(50);
	}

	static void ok(AlertDialog d) {
		press(d, DialogInterface.BUTTON_POSITIVE);
	}

	/** A field of a member as the server stores it. */
	static String member(String id, String field) {
		// The first member with the id wins; a missing id fails with an AssertionError instead of
		// returning null.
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
		// MallServer.data must give a JSON array of objects, or getAsJsonArray or getAsJsonObject
		// throws.
		for (JsonElement e : JsonParser.parseString(MallServer.data(collection)).getAsJsonArray()) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	/** Whether the app's loading overlay covers the screen. */
	static boolean loading(Activity a) {
		// The content frame normally holds only the layout, so any second child is read as the
		// overlay.
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 1;
	}

	/** Waits until the view shows this text. */
	static void shows(Activity a, int id, String text) {
		TestSupport.waitUntil(() -> text.equals(TestSupport.text(a, id)));
	}
}
