// Stand-in for the stark framework's seek bar mapping: progress 0..steps maps linearly onto min..max.
package stark.common.basic.utils;

public class ProgressConvertUtil {
    // Rounded to hundredths so that steps of 0.1 give exact tenths.
    public static float progress2value(int progress, float min, float max, int steps) {
        return Math.round((min + (max - min) * progress / steps) * 100) / 100f;
    }

    public static int value2Progress(float value, float min, float max, int steps) {
        return Math.round((value - min) * steps / (max - min));
    }
}
