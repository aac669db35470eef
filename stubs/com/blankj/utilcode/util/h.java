// Stand-in for blankj utilcode FileUtils under its obfuscated name h.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.List;

public class h {
    public static boolean a(String src, String dst) {
        return FileUtils.a(src, dst);
    }

    /** The file name without its extension. */
    public static String o(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The file's length in bytes. */
    public static long m(String path) {
        return new File(path).length();
    }

    public static List<File> r(String dir) {
        return FileUtils.r(dir);
    }
}
