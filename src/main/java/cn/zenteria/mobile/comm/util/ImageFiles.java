/*
 * Maps a URL to a cache file named by its hash, finds that file, downloads into it, and decodes
 * stored images at a reduced size. download writes a .tmp file and renames it, so a download only
 * appears under the final name once its copy has finished.
 */
package cn.zenteria.mobile.comm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.yourmart.config.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片及下载文件的磁盘缓存：文件保存在 dir() 下，文件名为地址的 HashUtil.hash
 */
public final class ImageFiles {

	/**
	 * 缓存目录，以 "/" 结尾
	 */
	public static String dir() {
		return StoragePaths.cacheDir;
	}

	/**
	 * 同 dir
	 */
	public static String getCacheDir() {
		return dir();
	}

	/**
	 * 地址对应的缓存文件名
	 */
	public static String getFileName(String url) {
		// The URL's bytes use the platform default charset, so a given URL keeps the same name.
		return HashUtil.hash(url.getBytes());
	}

	/**
	 * 地址对应的缓存文件路径
	 */
	public static String filePath(String url) {
		// Plain concatenation, so this relies on dir() ending with a slash.
		return dir() + getFileName(url);
	}

	/**
	 * 已缓存时返回缓存文件，否则返回 null
	 */
	public static File findLocalImage(Context context, String url) {
		File file = new File(filePath(url));
		// isFile is false both for a missing path and for a directory, so both give null.
		return file.isFile() ? file : null;
	}

	/**
	 * 下载到缓存目录
	 */
	public static void download(String url) {
		download(url, dir(), getFileName(url));
	}

	/**
	 * 下载到目录 dir 下的文件 name；失败时抛出 RpcException
	 */
	public static void download(String url, String dir, String name) {
		File folder = new File(dir);
		// The result of mkdirs is ignored. If the folder is still missing, opening the temp file
		// throws, and the caller gets RpcException.
		folder.mkdirs();
		File temp = new File(folder, name + ".tmp");
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			if (connection.getResponseCode() != 200) {
				throw new RpcException("下载失败: " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(temp);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				out.close();
				in.close();
			}
			File target = new File(folder, name);
			// The old copy is removed first, so the rename never has to replace an existing file.
			// If the rename still fails, RpcException is thrown.
			target.delete();
			if (!temp.renameTo(target)) {
				throw new RpcException("文件保存失败");
			}
		} catch (IOException e) {
			throw new RpcException("远程连接出错", e);
		} finally {
			// After a successful rename the temp file no longer exists, so this only removes a
			// partial download.
			temp.delete();
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * 按显示宽高缩小采样后解码；文件不存在或无法解码时返回 null
	 */
	@SuppressWarnings("deprecation")
	public static Drawable decodeDrawable(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// Doubles the sample size while the image, halved once more, still covers the target. For
		// 1600x1200 into 300x200 it goes to 2, then 4, stops before 8, and decodes 400x300. A zero
		// or negative target, or bounds that could not be read, decode at sample 1.
		int sample = 1;
		while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width
				&& options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		return bitmap == null ? null : new BitmapDrawable(bitmap);
	}
}
