// Stand-in for blankj utilcode ToastUtils (a = showShort).
package com.blankj.utilcode.util;

public class ToastUtils {
    public static void a(int resId) {
        Q.a(resId);
    }
}
