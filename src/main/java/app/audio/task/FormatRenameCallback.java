/*
 * Second step after a format conversion succeeds: it copies the result to a temporary file and
 * then asks for a name. doBackground copies the parent's sourcePath to a new /MY_Temp path with
 * the selected format's suffix and emits that path. accept closes the dialog, stores the path as
 * the activity's save path and shows a MyRenameDialog wired to a DispatchCallback.
 */
package app.audio.task;

import com.blankj.utilcode.util.FileUtils;

import app.actions.DispatchCallback;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.dialog.MyRenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class FormatRenameCallback implements RxUtil.Callback
{
    public final FormatEditorListener parent;

    public FormatRenameCallback(FormatEditorListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void accept(Object tempPath)
    {
        FormatEditorListener parent = this.parent;
        AudioFormatActivity activity = parent.activity;
        activity.dismissDialog();
        // FormatSaveCallback later copies from this stored temporary path when the user saves.
        AudioFormatActivity.setSavePath(activity, (String) tempPath);
        MyRenameDialog renameDialog = new MyRenameDialog(activity.mContext);
        DispatchCallback dispatchCallback = new DispatchCallback(9, FormatRenameCallback.this, renameDialog);
        renameDialog.setRenameRight(dispatchCallback);
        renameDialog.show();
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        FormatEditorListener parent = this.parent;
        AudioFormatActivity activity = parent.activity;
        String tempPath = FileUtil.generateFilePath("/MY_Temp", AudioFormatActivity.getSelFormat(activity).getSuffix());
        FileUtils.copy(parent.sourcePath, tempPath);
        emitter.onNext(tempPath);
    }
}
