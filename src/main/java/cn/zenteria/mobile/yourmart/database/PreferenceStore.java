/*
 * Reads and writes strings in a private preferences file named by AppConstants.appName. A missing
 * key returns the default the caller passes.
 */
package cn.zenteria.mobile.yourmart.database;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenteria.mobile.yourmart.config.AppConstants;

/**
 * Keeps small values (the chosen address, invoice and coupon ids) in the application's
 * preferences.
 */
public final class PreferenceStore {

	private SharedPreferences preferences;

	public PreferenceStore(Context context) {
		this.preferences = context.getSharedPreferences(AppConstants.appName, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void putString(String key, String value) {
		// commit writes synchronously, so the value is stored by the time putString returns.
		preferences.edit().putString(key, value).commit();
	}

}
