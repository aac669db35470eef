// Stand-in for stark's FileUtil: new file paths under the app's base folder (PathUtils.getInternalAppFilesPath()), folder made.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** The folder PathUtils.getInternalAppFilesPath() + dir, made if missing, with a trailing "/". */
    static String folder(String dir) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return folder.getPath() + "/";
    }

    public static String generateFilePath(String dir, String ext) {
        return folder(dir) + System.currentTimeMillis() + ext;
    }

    /** Same, with the source file's name in front of the time. */
    public static String generateFilePath(String dir, String ext, String srcPath) {
        return folder(dir) + FileUtils.getFileNameNoExtension(srcPath) + "_" + System.currentTimeMillis() + ext;
    }
}
