// Stand-in for stark's MediaLoader: lists the files of the asked type in shared storage, newest first.
package stark.common.basic.media;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    /** Files under shared storage whose MIME type (from the name) starts with one of the prefixes. */
    public static List<File> listFiles(List<String> mimePrefixes) {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), mimePrefixes, found);
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return found;
    }

    private static void collect(File dir, List<String> mimePrefixes, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, mimePrefixes, found);
                continue;
            }
            String mime = URLConnection.guessContentTypeFromName(f.getName());
            for (String prefix : mimePrefixes) {
                if (mime != null && mime.startsWith(prefix)) {
                    found.add(f);
                    break;
                }
            }
        }
    }

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File f : listFiles(List.of("audio/"))) {
            list.add(new AudioBean(f.getName(), f.getPath()));
        }
        return list;
    }

    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        for (File f : listFiles(mimeTypes)) {
            list.add(new MediaInfo(f.getName(), f.getPath(), Uri.fromFile(f).toString()));
        }
        return list;
    }
}
