// Stand-in for stark's FileP2pUtil: copies private files into shared storage's public Movies, Pictures or Music
// folder, and a picked file into a private path.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    private static boolean toPublic(String type, String path, String name) {
        File src = new File(path);
        String fileName = name == null ? src.getName() : name;
        int dot = src.getName().lastIndexOf('.');
        if (name != null && !name.contains(".") && dot >= 0) {
            fileName += src.getName().substring(dot);
        }
        File dir = Environment.getExternalStoragePublicDirectory(type);
        dir.mkdirs();
        return FileUtils.copy(path, new File(dir, fileName).getPath());
    }

    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        return toPublic(Environment.DIRECTORY_MOVIES, path, null);
    }

    public static boolean copyPrivateVideoToPublic(Context context, String path, String name) {
        return toPublic(Environment.DIRECTORY_MOVIES, path, name);
    }

    public static boolean copyPrivateImgToPublic(Context context, String path) {
        return toPublic(Environment.DIRECTORY_PICTURES, path, null);
    }

    public static boolean copyPrivateAudioToPublic(Context context, String path) {
        return toPublic(Environment.DIRECTORY_MUSIC, path, null);
    }

    public static boolean copyPrivateAudioToPublic(Context context, String path, String name) {
        return toPublic(Environment.DIRECTORY_MUSIC, path, name);
    }

    /** Copies the file at src (a file: Uri, as the stand-ins make) to destPath; destPath, or null when it fails. */
    public static String copyToPrivate(Uri src, String destPath) {
        try (InputStream in = new FileInputStream(src.getPath());
             OutputStream out = new FileOutputStream(destPath)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return destPath;
        } catch (Exception e) {
            return null;
        }
    }
}
