// Stand-in for blankj utilcode StringUtils.isSpace.
package com.blankj.utilcode.util;

public class StringUtils {
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
