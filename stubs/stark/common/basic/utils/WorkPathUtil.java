// Stand-in for the stark framework's work-folder helper: paths for intermediate files in the app's own work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {
    private static String workDir(String kind) {
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/work/" + kind);
        dir.mkdirs();
        return dir.getPath();
    }

    public static String generateAudioFilePathByName(String name) {
        return workDir("audio") + "/" + name;
    }

    /** A new path in the video work folder with srcPath's extension. */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.uniquePath(workDir("video"), "." + FileUtils.getFileExtension(srcPath));
    }
}
