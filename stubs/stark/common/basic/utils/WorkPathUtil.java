// Stand-in for stark's WorkPathUtil: work files under n_2.b() + "/work", copies under n_2.b() + "/copy".
package stark.common.basic.utils;

import com.blankj.utilcode.util.n_2;

import java.io.File;

public class WorkPathUtil {
    private static String dir(String name) {
        File folder = new File(n_2.b(), name);
        folder.mkdirs();
        return folder.getPath() + "/";
    }

    /** A new work file with the source's extension (".mp4" when it has none). */
    public static String generateVideoFilePath(String srcPath) {
        String name = new File(srcPath).getName();
        int dot = name.lastIndexOf('.');
        return dir("work") + System.currentTimeMillis() + (dot < 0 ? ".mp4" : name.substring(dot));
    }

    public static String generateGifFilePath() {
        return dir("work") + System.currentTimeMillis() + ".gif";
    }

    public static String generateAudioFilePathByName(String name) {
        return dir("work") + name;
    }

    public static String generateFilePathByNameInCopyDir(String name, boolean unique) {
        return dir("copy") + (unique ? System.currentTimeMillis() + "_" : "") + name;
    }
}
