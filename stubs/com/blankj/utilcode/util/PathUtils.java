// Stand-in for blankj utilcode PathUtils.getInternalAppFilesPath: the app's base folder.
package com.blankj.utilcode.util;

public class PathUtils {
    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
