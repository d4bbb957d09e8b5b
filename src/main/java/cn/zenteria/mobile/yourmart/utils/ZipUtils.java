/*
 * Extracts every entry of a zip file into a directory, creating folders as needed and copying each
 * file through one reused 8 KB buffer.
 */
package cn.zenteria.mobile.yourmart.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * 解压
 */
public final class ZipUtils {

	/**
	 * 将 zip 文件解压到目录 dir 下，已存在的文件被覆盖
	 */
	public static void unzip(File zip, String dir) throws ZipException, IOException {
		File root = new File(dir);
		// Canonical paths resolve ".." and symbolic links, so the check below compares real
		// locations.
		String rootPath = root.getCanonicalPath();
		ZipFile zipFile = new ZipFile(zip);
		try {
			byte[] buffer = new byte[8192];
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File target = new File(root, entry.getName());
				String targetPath = target.getCanonicalPath();
				// An entry such as "../x" resolves outside dir and aborts with ZipException, and
				// entries extracted before it stay written. The separator suffix stops a sibling
				// such as "/data/outx" from passing for "/data/out".
				if (!targetPath.equals(rootPath) && !targetPath.startsWith(rootPath + File.separator)) {
					throw new ZipException("Entry outside target directory: " + entry.getName());
				}
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				// A zip may list files without their directory entries, so the parent folders are
				// created for each file.
				target.getParentFile().mkdirs();
				InputStream in = zipFile.getInputStream(entry);
				OutputStream out = new FileOutputStream(target);
				try {
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
				} finally {
					// Both streams are closed even when copying fails; the zip file itself is
					// closed in the outer finally.
					out.close();
					in.close();
				}
			}
		} finally {
			zipFile.close();
		}
	}
}
