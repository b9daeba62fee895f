// Stand-in for the stark framework's permission helper: maps its media permissions to Android's and asks through utilcodex.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {
    public static Builder permission(String permission) {
        return new Builder(realPermission(permission));
    }

    public static boolean hasGrantMediaAudioPermission() {
        return PermissionUtils.isGranted(realPermission("stark.permission.ACCESS_AUDIO"));
    }

    public static boolean hasGrantMediaVideoPermission() {
        return PermissionUtils.isGranted(realPermission("stark.permission.ACCESS_VIDEO"));
    }

    private static String realPermission(String permission) {
        if (Build.VERSION.SDK_INT < 33) return Manifest.permission.READ_EXTERNAL_STORAGE;
        return permission.equals("stark.permission.ACCESS_VIDEO") ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_AUDIO;
    }

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    public static class Builder {
        private final String permission;
        private String desc;
        private ACallback callback;

        Builder(String permission) {
            this.permission = permission;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        // Already granted: onGranted at once; refused: the description is shown as a toast.
        public void request() {
            if (PermissionUtils.isGranted(permission)) {
                callback.onGranted();
                return;
            }
            PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    callback.onGranted();
                }

                @Override
                public void onDenied() {
                    if (desc != null) ToastUtils.showShort(desc);
                }
            }).request();
        }
    }
}
