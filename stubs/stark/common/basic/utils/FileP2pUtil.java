// Stand-in for the stark framework's path helper: the file name (with extension) of a path.
package stark.common.basic.utils;

import java.io.File;

public class FileP2pUtil {
    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
