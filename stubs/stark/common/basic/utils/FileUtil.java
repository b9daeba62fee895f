// Stand-in for the stark framework's file helper: new unique file paths under the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** A new file path in PathUtils.getFilesPathExternalFirst() + folder (made if missing). */
    public static String generateFilePath(String folder, String suffix) {
        return uniquePath(PathUtils.getFilesPathExternalFirst() + folder, suffix);
    }

    static String uniquePath(String dir, String suffix) {
        new File(dir).mkdirs();
        String name = String.valueOf(System.currentTimeMillis());
        File file = new File(dir, name + suffix);
        for (int i = 1; file.exists(); i++) file = new File(dir, name + "_" + i + suffix);
        return file.getPath();
    }
}
