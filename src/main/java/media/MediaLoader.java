package media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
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
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), type == 1 ? IMAGE : VIDEO, files);
        files.sort((x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    private static void collect(File dir, String[] exts, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File file : list) {
            if (file.isDirectory()) {
                collect(file, exts, out);
                continue;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String ext : exts) {
                if (name.endsWith(ext)) {
                    out.add(file);
                    break;
                }
            }
        }
    }
}
