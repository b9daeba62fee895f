/*
 * Static process-wide state: a shared context and one holder carrying DeviceInfo.
 */
package global;

import android.content.Context;

/**
 * Process-wide objects.
 */
public final class AppGlobals {
    public static Context context;
    public static final AppGlobals holder = new AppGlobals();
    public Object deviceInfo = new DeviceInfo();
}
