// Stand-in for blankj utilcode ToastUtils.showShort under its obfuscated name Q.a: a short toast, on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Q {
    public static void a(int resId) {
        Runnable show = () -> Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
