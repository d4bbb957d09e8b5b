/*
 * Loads bitmaps through three tiers: an in-memory map of soft references, a file named by key in
 * ImageFiles.dir(), and a download on a shared three-thread pool. Cache hits are returned at once.
 * Misses return null and deliver the decoded bitmap, or null, to the callback on the main thread.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import cn.zenteria.mobile.comm.util.ImageFiles;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：先查内存缓存，再查磁盘缓存（以 key 为文件名），都没有时在后台下载，
 * 完成后在主线程通过 ImageLoadCallback 返回。
 */
public final class ImageLoader2 {

	/**
	 * Static and shared by all loader instances, so at most three downloads run at once.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * One map per instance; soft references let the VM free bitmaps under memory pressure, after
	 * which the file is decoded again.
	 */
	private final Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<String, SoftReference<Bitmap>>();

	/**
	 * 图片已缓存时直接返回；否则开始后台加载并返回 null，结果由 callback 送回
	 */
	public Bitmap loadBitmap(final String key, final String url, final ImageLoadCallback callback,
			Context context, final ImageView imageView) {
		SoftReference<Bitmap> reference;
		// The map is also written from pool threads in decode, so every access locks it.
		synchronized (bitmapCache) {
			reference = bitmapCache.get(key);
		}
		// A cleared soft reference counts as a miss and falls through to the disk file.
		if (reference != null && reference.get() != null) {
			return reference.get();
		}
		final File file = new File(ImageFiles.dir(), key);
		if (file.isFile()) {
			Bitmap bitmap = decode(key, file);
			// A file that fails to decode falls through to a new download.
			if (bitmap != null) {
				return bitmap;
			}
		}
		executor.submit(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					ImageFiles.download(url, ImageFiles.dir(), key);
					bitmap = decode(key, file);
				} catch (Exception e) {
					Log.e("ImageLoader2", "图片下载失败: " + url, e);
				}
				final Bitmap result = bitmap;
				// Posting to the main looper lets the callback touch the ImageView directly.
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onImageLoaded(result, url, imageView);
					}
				});
			}
		});
		return null;
	}

	/**
	 * 同 loadBitmap
	 */
	public Bitmap loadImage(String key, String url, ImageLoadCallback callback, Context context,
			ImageView imageView) {
		return loadBitmap(key, url, callback, context, imageView);
	}

	/**
	 * 缩放到指定宽高
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	private Bitmap decode(String key, File file) {
		Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		if (bitmap != null) {
			synchronized (bitmapCache) {
				bitmapCache.put(key, new SoftReference<Bitmap>(bitmap));
			}
		}
		return bitmap;
	}
}
