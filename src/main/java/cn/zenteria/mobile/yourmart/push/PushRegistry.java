/*
 * Wraps three static calls of the Baidu push PushManager so that callers pass only a Context and,
 * for tagging, an id. The private constructor keeps the class from being instantiated.
 */
package cn.zenteria.mobile.yourmart.push;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;

import java.util.Collections;

/**
 * The app's glue over the push service: started on every launch, tagged with the member id after
 * login or register, and resumed from the settings toggle.
 */
public final class PushRegistry {

	private PushRegistry() {
	}

	public static void startPush(Context context) {
		PushManager.startWork(context);
	}

	public static void bindMemberId(Context context, String memberId) {
		// Sends a one-element tag list that holds only the member id. A null id would be put into
		// that list unchanged.
		PushManager.setTags(context, Collections.singletonList(memberId));
	}

	public static void resumePush(Context context) {
		PushManager.resumeWork(context);
	}
}
