/*
 * Final save of a file with changed speed or pitch. doBackground copies the activity's save path
 * to a new /MY_MUSIC_Speed file that keeps the source extension, renames it when a name was given,
 * and emits a signal. accept then shows a success toast and starts HomeActivity.
 */
package app.audio.task;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AudioSpeedActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SpeedSaveCallback implements RxUtil.Callback
{
    public final String newName;
    public final AudioSpeedActivity activity;

    public SpeedSaveCallback(AudioSpeedActivity activity, String newName)
    {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public final void accept(Object saveRes)
    {
        AudioSpeedActivity activity = this.activity;
        Toast.makeText(activity.mContext, activity.getString(R.string.as_audio_save_success_tip), Toast.LENGTH_SHORT).show();
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter)
    {
        // 先拷贝至App自定义公共文件夹内
        AudioSpeedActivity activity = this.activity;
        String srcPath = AudioSpeedActivity.getSavePath(activity);
        // The extension comes back without a dot, so a dot is added again both for the generated
        // path and for the rename.
        String suffix = FileUtils.getFileExtension(srcPath);
        String savePath = FileUtil.generateFilePath("/MY_MUSIC_Speed", "." + suffix);
        FileUtils.copy(srcPath, savePath);
        // 再重命名
        String newName = this.newName;
        // Example: a source a.mp3 and the name slow give slow.mp3. An empty or null name keeps the
        // generated name.
        if (!TextUtils.isEmpty(newName))
        {
            FileUtils.rename(savePath, newName + "." + suffix);
        }
        emitter.onNext("");
    }
}
