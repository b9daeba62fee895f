// Stand-in for the stark framework's device check: every device counts as a real user's device.
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        return true;
    }
}
