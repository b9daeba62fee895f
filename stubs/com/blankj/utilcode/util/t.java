// Stand-in for utilcode's private PermissionUtils.PermissionActivityImpl: requestPermissions() asks the transparent activity for its permissions again.
package com.blankj.utilcode.util;

import androidx.core.app.ActivityCompat;

public final class t {
    public String[] permissions;

    public static void requestPermissions(t impl, UtilsTransActivity activity) {
        ActivityCompat.requestPermissions(activity, impl.permissions, 1);
    }
}
