// Stand-in for the stark framework's logger.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("LogUtil", msg);
    }
}
