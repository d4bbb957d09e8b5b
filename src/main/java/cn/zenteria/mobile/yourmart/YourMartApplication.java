/*
 * Sets up app-wide services when the process starts: an image loader with an unbounded disk cache
 * and Baidu Frontia, plus an activity flag and a package-info lookup.
 */
package cn.zenteria.mobile.yourmart;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenteria.mobile.yourmart.config.StoragePaths;

import com.baidu.frontia.FrontiaApplication;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

public class YourMartApplication extends Application {
	/**
	 * Starts true and changes only through setActive.
	 */
	private boolean active = true;

	public final void setActive(boolean active) {
		this.active = active;
	}

	public final boolean getActive() {
		return active;
	}

	/**
	 * Gets the application's package info, or null if it cannot be found.
	 */
	public final PackageInfo getAppPackageInfo() {
		PackageManager pm = getPackageManager();
		PackageInfo pi = null;
		try {
			// Flags 0 asks for the basic package fields only, looked up by this app's own package
			// name.
			pi = pm.getPackageInfo(getApplicationInfo().packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		File cacheDir = new File(StoragePaths.cacheDir);
		// Priority is NORM_PRIORITY minus 2, that is 5 - 2 = 3, so loading threads run below
		// normal; cached files are named by MD5 hash and tasks run first-in, first-out.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory().discCache(new UnlimitedDiscCache(cacheDir)).discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.FIFO).enableLogging().build();
		// onCreate runs before any app component, so the loader is configured before anything uses
		// the shared instance.
		ImageLoader.getInstance().init(config);

		FrontiaApplication.initFrontiaApplication(this);
	}
}
