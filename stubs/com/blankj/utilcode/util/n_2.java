// Stand-in for blankj utilcode PathUtils under its obfuscated name n_2: the app's base folder.
package com.blankj.utilcode.util;

public class n_2 {
    public static String b() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
