/*
 * Renders the selected FMOD effect into a file for AudioFunChangeActivity. doBackground passes the
 * activity's static filePath, selEffect and the target savePath to FmodSound.saveSound and emits
 * the integer result. accept closes the dialog and branches on that result.
 */
package app.audio.task;

import com.blankj.utilcode.util.FileUtils;
import com.demon.fmodsound.FmodSound;

import flc.ast.activity.AudioFunChangeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FunSaveCallback implements RxUtil.Callback
{
    public final String savePath;//预保存路径
    public final AudioFunChangeActivity activity;

    public FunSaveCallback(AudioFunChangeActivity activity, String savePath)
    {
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public void accept(Object saveRes)
    {
        AudioFunChangeActivity activity = this.activity;
        activity.dismissDialog();
        int key = ((Integer) saveRes);
        String path = this.savePath;

        // A result of 0 counts as success. Any other value deletes the file at savePath.
        if (key == 0)
        {
            //保存成功，记录路径并弹出重命名对话框
            AudioFunChangeActivity.setSavePath(activity, path);
            AudioFunChangeActivity.getRenameDialog(activity).show();
            return;
        }
        //保存失败，删除预保存的目标文件
        FileUtils.delete(path);
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        emitter.onNext(FmodSound.INSTANCE.saveSound(AudioFunChangeActivity.filePath, AudioFunChangeActivity.selEffect, this.savePath));
    }
}
