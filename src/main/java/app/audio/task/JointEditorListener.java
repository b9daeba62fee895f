/*
 * Receives the outcome of a VideoHandle audio join for AudioJointActivity. On success it starts a
 * JointTempCallback through RxUtil to copy the output at sourcePath. On failure it closes the
 * dialog and shows an export-failed toast. Progress reports are ignored.
 */
package app.audio.task;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.AudioJointActivity;

import stark.common.basic.utils.RxUtil;

public final class JointEditorListener implements OnEditorListener
{
    public final String sourcePath;
    public final AudioJointActivity activity;

    public JointEditorListener(AudioJointActivity activity, String sourcePath)
    {
        this.activity = activity;
        this.sourcePath = sourcePath;
    }

    @Override
    public void onSuccess()
    {
        RxUtil.create(new JointTempCallback(this));
    }

    @Override
    public void onFailure()
    {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.as_export_failed);
    }

    @Override
    public void onProgress(float v)
    {

    }
}
