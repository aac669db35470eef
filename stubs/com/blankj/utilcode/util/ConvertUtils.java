// Stand-in for blankj utilcode ConvertUtils.byte2FitMemorySize.
package com.blankj.utilcode.util;

import java.util.Locale;

public class ConvertUtils {
    /** The size in B, KB, MB or GB with this many decimals. */
    public static String byte2FitMemorySize(long bytes, int precision) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f" + units[unit], size);
    }
}
