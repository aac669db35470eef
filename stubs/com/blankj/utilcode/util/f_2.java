// Stand-in for blankj utilcode ConvertUtils/ImageUtils members under the obfuscated name f_2.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.util.Locale;

public class f_2 {
    /** byte2FitMemorySize: the size in B, KB, MB or GB with this many decimals. */
    public static String b(int precision, long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f" + units[unit], size);
    }

    /** isEmptyBitmap. */
    public static boolean z(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** ImageUtils.save. */
    public static boolean D(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, path, format);
    }
}
