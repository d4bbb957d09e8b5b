/*
 * Robolectric shadow that answers false for every intent, so starting an activity never takes the
 * SDK-sandbox path; the class is matched by name because it is not in the public SDK.
 */
package cn.zenteria.mobile.yourmart.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host set-up: no intent is an SDK-sandbox activity intent, so embedded activities start. */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {

	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
