/*
 * Robolectric shadow for Activity that takes the parent from the real mParent field and, on
 * finish, also calls the parent's finishFromChild. The ActivityGroup and TabActivity shadows
 * extend it, so an embedded activity that finishes also closes its host.
 */
package cn.zenteria.mobile.yourmart.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host set-up: an activity embedded by an ActivityGroup knows its parent, and finishing it
 * finishes the parent through finishFromChild, as on a device.
 */
@Implements(Activity.class)
public class PassThroughActivity extends ShadowActivity {

	@RealObject
	private Activity real;

	@Implementation
	@Override
	protected Activity getParent() {
		return ReflectionHelpers.getField(real, "mParent");
	}

	@Implementation
	@Override
	protected void finish() {
		super.finish();
		Activity parent = getParent();
		if (parent != null) {
			parent.finishFromChild(real);
		}
	}
}
