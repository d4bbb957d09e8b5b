/*
 * Locates and refreshes the balloon game's downloadable images, kept in a "ballon_res/" folder
 * under ImageFiles.dir(). loadBitmap decodes files from that folder, and updateResources fills it
 * by fetching the zip named in the version info and unpacking it there. A download happens when
 * compareVersions ranks the current version lower or when the hashed download path is missing,
 * while unzipping is attempted on every call.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.zenteria.mobile.comm.util.HashUtil;
import cn.zenteria.mobile.comm.util.ImageFiles;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameVersionInfo;
import cn.zenteria.mobile.yourmart.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

public final class BallonResources {

    /**
     * Same nine ids, in the same order, as BallonFrameIds.firstFrameIds; the next two arrays
     * likewise match its second and third arrays.
     */
    private static int[] firstFrameIds = new int[] {
        R.drawable.ball_p4_f0009_00,
        R.drawable.ball_p4_f0010_02,
        R.drawable.ball_p4_f0011_04,
        R.drawable.ball_p4_f0012_06,
        R.drawable.ball_p4_f0013_08,
        R.drawable.ball_p4_f0014_10,
        R.drawable.ball_p4_f0015_12,
        R.drawable.ball_p4_f0016_14,
        R.drawable.ball_p4_f0017_16 };
    private static int[] secondFrameIds = new int[] {
        R.drawable.ball_p4_f0018_18,
        R.drawable.ball_p4_f0019_20,
        R.drawable.ball_p4_f0020_22,
        R.drawable.ball_p4_f0021_24,
        R.drawable.ball_p4_f0022_26,
        R.drawable.ball_p4_f0023_28,
        R.drawable.ball_p4_f0024_30,
        R.drawable.ball_p4_f0025_32,
        R.drawable.ball_p4_f0026_34 };
    private static int[] thirdFrameIds = new int[] {
        R.drawable.ball_p4_f0136_172,
        R.drawable.ball_p4_f0137_174,
        R.drawable.ball_p4_f0138_176,
        R.drawable.ball_p4_f0139_178,
        R.drawable.ball_p4_f0140_180,
        R.drawable.ball_p4_f0141_182,
        R.drawable.ball_p4_f0142_184,
        R.drawable.ball_p4_f0143_186,
        R.drawable.ball_p4_f0144_188 };

    /**
     * filename is relative to resDir(), e.g. "a.png" reads ImageFiles.dir() + "ballon_res/a.png";
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
     */
    public static Bitmap loadBitmap(String filename) {
        return BitmapFactory.decodeFile(resDir() + filename);
    }

    private static String resDir() {
        return ImageFiles.dir() + "ballon_res/";
    }
    
    /**
     * Versions are compared numerically part by part, so "0.10" sorts after "0.9".
     */
    public static void updateResources(String currentVersion,
                                       GameVersionInfo versionInfo) {
        // Check update.
        if (compareVersions(currentVersion, versionInfo.getVersion()) < 0) {
            // Download the resource zip file first.
            ImageFiles.download(versionInfo.getZipUrl());
        }

        // Runs whatever the version check decided: the path is named by the hash of the zip URL's
        // bytes, so a URL whose path already exists is not fetched again here.
        String zipUrl = versionInfo.getZipUrl();
        File downloadDir = new File(ImageFiles.dir(), HashUtil.hash(zipUrl.getBytes()));
        if (!downloadDir.exists()) {
            // Download the resource zip file first.
            ImageFiles.download(zipUrl);
        }

        // Get file path.
        String zipFilePath = ImageFiles.filePath(zipUrl);
        File zipFile = new File(zipFilePath);

        // Unpacks into the folder loadBitmap reads. ZipException extends IOException, and both
        // catches only print the trace, so failures end here and updateResources returns normally.
        try {
            // Unzip the zip file.
            ZipUtils.unzip(zipFile, resDir());
        }
        catch (ZipException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a compareTo-style sign. Splits on literal dots and pads the shorter side with "0",
     * so "1.2" equals "1.2.0"; e.g. "0.9" vs "0.10" ties on 0, then 9 < 10 gives negative, and the
     * first differing part decides.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                // A part that is not a whole number, e.g. "1a" vs "2", is compared as text
                // instead, which gives negative here since '1' < '2'.
                c = Long.valueOf(x).compareTo(Long.valueOf(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

}
