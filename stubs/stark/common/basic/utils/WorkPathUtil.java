// Stand-in for stark's WorkPathUtil: work files in the base folder's "/work", copies in its "/copy".
package stark.common.basic.utils;

import java.io.File;

public class WorkPathUtil {
    /** A new work file with the source's extension (".mp4" when it has none). */
    public static String generateVideoFilePath(String srcPath) {
        String name = new File(srcPath).getName();
        int dot = name.lastIndexOf('.');
        return FileUtil.generateFilePath("/work", dot < 0 ? ".mp4" : name.substring(dot));
    }

    public static String generateGifFilePath() {
        return FileUtil.generateFilePath("/work", ".gif");
    }

    public static String generateAudioFilePathByName(String name) {
        return FileUtil.folder("/work") + name;
    }

    public static String generateFilePathByNameInCopyDir(String name, boolean unique) {
        return FileUtil.folder("/copy") + (unique ? System.currentTimeMillis() + "_" : "") + name;
    }
}
