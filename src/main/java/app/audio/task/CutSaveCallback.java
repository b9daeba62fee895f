/*
 * Exports a cut audio file from AudioCutActivity as an RxUtil task. doBackground copies the
 * activity's save path to a new path under /MY_Video_Cut that keeps the source extension. It
 * renames the copy when a name was given, then emits a signal. accept shows a success toast and
 * starts HomeActivity.
 */
package app.audio.task;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AudioCutActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CutSaveCallback implements RxUtil.Callback
{
    public final String newName;
    public final AudioCutActivity activity;

    public CutSaveCallback(AudioCutActivity activity, String newName)
    {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void accept(Object saveRes)
    {
        AudioCutActivity activity = this.activity;
        Toast.makeText(activity.mContext, activity.getString(R.string.as_audio_save_success_tip), Toast.LENGTH_SHORT).show();
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        AudioCutActivity activity = this.activity;
        String srcPath = AudioCutActivity.getSavePath(activity);
        String suffix = FileUtils.getFileExtension(srcPath);
        // 先拷贝至App自定义公共文件夹内
        String savePath = FileUtil.generateFilePath("/MY_Video_Cut", "." + suffix);
        FileUtils.copy(srcPath, savePath);
        // 再重命名
        String newName = this.newName;
        // An empty or null name keeps the generated file name. Otherwise the file becomes newName
        // plus the source extension, so a source ending in mp3 named "song" becomes "song.mp3".
        if (!TextUtils.isEmpty(newName))
        {
            FileUtils.rename(savePath, newName + "." + suffix);
        }
        emitter.onNext("");
    }
}
