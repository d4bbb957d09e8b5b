/*
 * Static helpers shared by the account tests. start() gives each test a fresh server and a fresh
 * MemberManager singleton. follow() turns the intent a screen last started into a live activity.
 * The toast, dialog and wait helpers read Robolectric's latest toast or dialog. The wait helpers
 * wrap TestSupport.waitUntil and replace its AssertionError with one that quotes the toast on
 * screen, so a failure shows what the app reported.
 */
package cn.zenteria.mobile.yourmart.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.member.MemberManager;

/** What the account tests share: the server, following screens as the app does, toasts, dialogs. */
final class Acct {

	private Acct() {
	}

	/** Starts the server; the app's MemberManager singleton is dropped, as a new process would start without it. */
	static void start() {
		TestSupport.start();
		try {
			// Clearing the static field by reflection makes the next MemberManager access build a
			// new instance, so member state from an earlier test cannot carry over; if the field
			// is renamed, the test stops with an AssertionError.
			Field instance = MemberManager.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the activity the given screen started last, after checking its class. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// getNextStartedActivity consumes the intent, so a second follow on the same screen sees
		// the intent started after it; a mismatch reports the class that was actually started.
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + (intent == null ? "nothing" : intent.getComponent().getClassName()));
		}
		return TestSupport.open(type, intent);
	}

	/** A field of an app object the test cannot name (package-private state set by background work). */
	static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The text of the latest toast, plain or with the app's custom layout ("" when none). */
	static String toast() {
		Toast t = ShadowToast.getLatestToast();
		if (t == null) {
			return "";
		}
		View v = t.getView();
		// A custom toast layout still carries a TextView with android.R.id.message; when there is
		// no such view, the text set through the plain toast API is read instead.
		if (v != null && v.findViewById(android.R.id.message) != null) {
			return String.valueOf(((TextView) v.findViewById(android.R.id.message)).getText());
		}
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	/** Waits until the latest toast reads the given text. */
	static void waitToast(String text) {
		try {
			TestSupport.waitUntil(() -> text.equals(toast()));
		} catch (AssertionError e) {
			throw new AssertionError("toast \"" + toast() + "\", wanted \"" + text + "\"");
		}
	}

	/** Waits until the screen finishes (the latest toast tells why when it does not). */
	static void waitFinish(Activity a) {
		try {
			TestSupport.waitUntil(a::isFinishing);
		} catch (AssertionError e) {
			throw new AssertionError(a.getClass().getSimpleName() + " did not finish; toast \"" + toast() + "\"");
		}
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Presses a button of the latest dialog and lets its listener run. */
	static void press(int which) {
		dialog().getButton(which).performClick();
		// settle(0) runs the work the click posted before the caller checks what the listener did.
		TestSupport.settle(0);
	}

	static String dialogMessage() {
		return String.valueOf(shadowOf(dialog()).getMessage());
	}
}
