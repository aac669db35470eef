// Stand-in for blankj utilcode TimeUtils.millis2String under its obfuscated name L_2.a.
package com.blankj.utilcode.util;

public class L_2 {
    public static String a(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
