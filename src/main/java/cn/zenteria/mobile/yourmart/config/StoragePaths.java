/*
 * Builds fixed paths under the external storage root when the class is initialized. configDir
 * nests under cacheDir, and defaultPhotoPath appends a name that BytesUtils converts from a fixed
 * label's bytes.
 */
package cn.zenteria.mobile.yourmart.config;

import android.os.Environment;

import cn.zenteria.mobile.yourmart.utils.BytesUtils;

import java.io.File;

public final class StoragePaths 
{
	private static String favoriteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.fantasee.favorite.yourmart/";
	
	public static final String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.cn.fantasee.cache/yourmart/";
	
	private static String configDir = cacheDir + "cfg/";
	
	private static String defaultPhotoPath = cacheDir + File.separator + BytesUtils.convert("DEFAULT_PHOTO".getBytes()); 
}
