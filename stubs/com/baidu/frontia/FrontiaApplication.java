/*
 * Stand-in for the Baidu Frontia SDK (com.baidu.frontia), written from the app's calls; it does
 * no network work. Initialising has nothing to set up and always succeeds.
 */
package com.baidu.frontia;

import android.content.Context;

public class FrontiaApplication {

	public static boolean initFrontiaApplication(Context context) {
		return context != null;
	}
}
