/*
 * Walks the whole shared-storage tree depth first, keeps the files a filter accepts and returns
 * them sorted newest first; loadMedia builds that filter from an extension list and returns paths
 * instead of File objects. An empty list comes back when nothing matches.
 */
package media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the image (type 1) or video (type 2) files in shared storage, newest first.
 */
public final class MediaLoader {
    private static final String[] IMAGE = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif"};
    private static final String[] VIDEO = {".mp4", ".3gp", ".mkv", ".avi", ".mov", ".webm", ".flv"};

    private MediaLoader() {
    }

    public static List<String> loadMedia(Context context, int type) {
        // Any type other than 1, such as 0 or 3, selects the video list.
        String[] exts = type == 1 ? IMAGE : VIDEO;
        List<String> paths = new ArrayList<>();
        for (File file : find(f -> {
            // Lower-casing with Locale.ROOT makes PHOTO.JPG match .jpg whatever the device
            // language.
            String name = f.getName().toLowerCase(Locale.ROOT);
            for (String ext : exts) {
                if (name.endsWith(ext)) {
                    return true;
                }
            }
            return false;
        })) {
            paths.add(file.getPath());
        }
        return paths;
    }

    /**
     * The files in shared storage that the filter accepts, newest first.
     */
    public static List<File> find(FileFilter filter) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), filter, files);
        // Sorted by lastModified descending: a file modified at time 200 comes before one at 100,
        // and equal times keep their walk order because List.sort is stable.
        files.sort((x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        return files;
    }

    private static void collect(File dir, FileFilter filter, List<File> out) {
        File[] list = dir.listFiles();
        // listFiles returns null for a path that is not a readable directory, so such folders are
        // skipped rather than throwing.
        if (list == null) return;
        for (File file : list) {
            if (file.isDirectory()) {
                // Each subdirectory is searched before the rest of the current folder, one stack
                // frame per level of depth.
                collect(file, filter, out);
            } else if (filter.accept(file)) {
                out.add(file);
            }
        }
    }
}
