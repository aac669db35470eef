// Stand-in for blankj utilcode StringUtils.isSpace under its obfuscated name X_2.f.
package com.blankj.utilcode.util;

public class X_2 {
    public static boolean f(String s) {
        return s == null || s.trim().isEmpty();
    }
}
