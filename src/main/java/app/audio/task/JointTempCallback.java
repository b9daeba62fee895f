/*
 * Copies a joined audio file in the background to a new /MY_Temp path ending in .wav and emits
 * that path. Then it closes the dialog and starts AudioJointActivity's rename step.
 */
package app.audio.task;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.AudioJointActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class JointTempCallback implements RxUtil.Callback
{
    public final JointEditorListener listener;

    public JointTempCallback(JointEditorListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void accept(Object tempPath)
    {
        JointEditorListener listener = this.listener;
        AudioJointActivity activity = listener.activity;
        activity.dismissDialog();
        // The save path is set to the listener's sourcePath, not to the temporary copy that
        // doBackground emitted. JointSaveCallback therefore copies from the editor's output.
        AudioJointActivity.setSavePath(activity, listener.sourcePath);
        AudioJointActivity.invokeReName(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter)
    {
        JointEditorListener listener = this.listener;
        String savePath = FileUtil.generateFilePath("/MY_Temp", ".wav");
        FileUtils.copy(listener.sourcePath, savePath);
        emitter.onNext(savePath);
    }
}
