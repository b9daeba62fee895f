/*
 * Reads the value anew on every call, through the content resolver of Utils.getApp().
 */
package global;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/**
 * The device's id (Settings.Secure.ANDROID_ID).
 */
public final class DeviceInfo {
    public String getDeviceId() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
