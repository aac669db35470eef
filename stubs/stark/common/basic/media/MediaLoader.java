// Stand-in for stark's MediaLoader: lists the files of the asked type in shared storage, newest first.
package stark.common.basic.media;

import android.net.Uri;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    /** Files under shared storage whose MIME type (from the name) starts with one of the prefixes. */
    private static List<File> listFiles(List<String> mimePrefixes) {
        return media.MediaLoader.find(f -> {
            String mime = URLConnection.guessContentTypeFromName(f.getName());
            return mime != null && mimePrefixes.stream().anyMatch(mime::startsWith);
        });
    }

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File f : listFiles(List.of("audio/"))) {
            list.add(new AudioBean(f.getPath()));
        }
        return list;
    }

    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        for (File f : listFiles(mimeTypes)) {
            list.add(new MediaInfo(f.getName(), Uri.fromFile(f).toString()));
        }
        return list;
    }
}
