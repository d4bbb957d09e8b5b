/*
 * Robolectric test that starts the mall server, launches the app's launcher activity from its
 * launch intent and keeps following the activities it starts until HomeTabActivity shows. It then
 * prints that screen's visible texts. On a guide screen it selects the last page and clicks that
 * page's button to move on.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Gallery;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;

/**
 * The start command (README): starts the stand-in mall server, launches the manifest's LAUNCHER
 * activity as Android does, follows the activities the app itself starts (on a first run the user
 * swipes the guide to its last page and taps its button) until the home tab bar shows, then prints
 * what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

	@Test
	public void start() throws Exception {
		TestSupport.startServer();
		Application app = RuntimeEnvironment.getApplication();
		Activity shown = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Each pass opens the next activity the current one started; a screen that starts nothing
		// makes waitUntil time out after 10 s.
		while (!shown.getClass().getSimpleName().equals("HomeTabActivity")) {
			Gallery guide = shown.findViewById(R.id.guidepageacity_gallery);
			if (guide != null) {
				// The last page is selected directly instead of swiped to; settle lets the gallery
				// lay out so getSelectedView returns that page.
				guide.setSelection(guide.getCount() - 1);
				TestSupport.settle(100);
				guide.getSelectedView().findViewById(R.id.button1).performClick();
			}
			TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
			shown = launch(shadowOf(app).getNextStartedActivity());
		}
		// Two seconds of looper time let the home screen's background loads show before the texts
		// are read.
		TestSupport.settle(2000);
		System.out.println("YourMart started; showing " + shown.getClass().getName());
		for (String text : TestSupport.visibleTexts(shown.getWindow().getDecorView())) {
			System.out.println("  " + text);
		}
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		// The intent's component names the class to build; setup takes the activity from create
		// through resume.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("started " + type.getName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
