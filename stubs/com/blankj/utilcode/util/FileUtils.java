// Stand-in for blankj utilcode FileUtils (copy, getFileName, getFileNameNoExtension, getFileLength, deleteAllInDir,
// getFileByPath, listFilesInDir).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {
    /** Copies src to dst (its folder exists); false when it fails. */
    public static boolean copy(String src, String dst) {
        try {
            Files.copy(new File(src).toPath(), new File(dst).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** The file name of a path. */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /** The file name without its extension. */
    public static String getFileNameNoExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The file's length in bytes. */
    public static long getFileLength(String path) {
        return new File(path).length();
    }

    /** Deletes everything inside dir. */
    public static boolean deleteAllInDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        boolean ok = true;
        for (File f : files) {
            if (f.isDirectory()) {
                ok &= deleteAllInDir(f);
            }
            ok &= f.delete();
        }
        return ok;
    }

    public static File getFileByPath(String path) {
        return new File(path);
    }

    /** The files in dir, newest first; empty when dir does not exist. */
    public static List<File> listFilesInDir(String dir) {
        File[] files = new File(dir).listFiles();
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort((x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        return list;
    }
}
