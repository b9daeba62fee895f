/*
 * Receives the outcome of a VideoHandle format conversion for AudioFormatActivity. On success it
 * hands sourcePath to a FormatRenameCallback run through RxUtil. On failure it closes the dialog
 * and shows an export-failed toast. Every progress report shows the exporting dialog again.
 */
package app.audio.task;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;

import stark.common.basic.utils.RxUtil;

public final class FormatEditorListener implements OnEditorListener
{
    public final AudioFormatActivity activity;
    public final String sourcePath;

    public FormatEditorListener(AudioFormatActivity activity, String sourcePath)
    {
        this.activity = activity;
        this.sourcePath = sourcePath;
    }

    @Override
    public void onSuccess()
    {
        RxUtil.create(new FormatRenameCallback(this));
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
        AudioFormatActivity activity = this.activity;
        activity.showDialog(activity.getString(R.string.as_exporting));
    }
}
