/*
 * Stand-in for the Baidu push SDK (com.baidu.android.pushservice), written from the app's calls;
 * it does no network work and receives no messages. It keeps, in memory for this process, whether
 * push is switched on and the tags last set, so the app's push toggle reads back what it set.
 */
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PushManager {
	private static boolean enabled = false;
	private static List<String> tags = new ArrayList<String>();

	private PushManager() {
	}

	public static synchronized void startWork(Context context) {
		enabled = true;
	}

	public static synchronized void resumeWork(Context context) {
		enabled = true;
	}

	public static synchronized void stopWork(Context context) {
		enabled = false;
	}

	public static synchronized boolean isPushEnabled(Context context) {
		return enabled;
	}

	public static synchronized void setTags(Context context, List<String> newTags) {
		tags = new ArrayList<String>(newTags);
	}
}
