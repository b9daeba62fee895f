/*
 * Permission callback for the audio picker: once the permission is granted it tells
 * SelAudioActivity to start loading audio; only the granted case is overridden.
 */
package app.audio.task;

import flc.ast.activity.SelAudioActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelAudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelAudioActivity activity;

    public SelAudioPermissionCallback(SelAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelAudioActivity.triggerDataLoad(this.activity);
    }
}
