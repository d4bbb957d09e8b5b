/*
 * Stand-in for ShareSDK's one-key share sheet (onekeyshare), written from the app's calls; it does
 * no network work. The same sheet as OnekeyShare, with show(Context) also named a(Context).
 */
package onekeyshare;

import android.content.Context;

public class z extends OnekeyShare {

	/** show(context) */
	public void a(Context context) {
		show(context);
	}
}
