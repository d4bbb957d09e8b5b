/*
 * Lets a group pass its activity results on to the current child page.
 */
package cn.zenteria.mobile.comm.core;

import android.content.Intent;

public interface ActivityResultListener {
	void dispatchActivityResult(int requestCode, int resultCode, Intent data);
}
