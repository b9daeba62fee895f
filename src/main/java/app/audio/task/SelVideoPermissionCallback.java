/*
 * Permission callback for the video picker: once the permission is granted it tells
 * SelVideoActivity to start loading videos; only the granted case is overridden.
 */
package app.audio.task;

import flc.ast.activity.SelVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelVideoActivity.triggerDataLoad(this.activity);
    }
}
