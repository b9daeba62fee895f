/*
 * Final save of a joined audio file. doBackground copies the activity's save path to a new
 * /MY_Video_Joint file, renames it when a name was given, and emits a signal. accept then shows a
 * success toast and starts HomeActivity. The extension is always .wav, whatever the source file's
 * extension is.
 */
package app.audio.task;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AudioJointActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class JointSaveCallback implements RxUtil.Callback
{
    public final String newName;
    public final AudioJointActivity activity;

    public JointSaveCallback(AudioJointActivity activity, String newName)
    {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void accept(Object saveRes)
    {
        AudioJointActivity activity = this.activity;
        Toast.makeText(activity.mContext, activity.getString(R.string.as_audio_save_success_tip), Toast.LENGTH_SHORT).show();
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        AudioJointActivity activity = this.activity;
        // 先拷贝至App自定义公共文件夹内
        String savePath = FileUtil.generateFilePath("/MY_Video_Joint", ".wav");
        FileUtils.copy(AudioJointActivity.getSavePath(activity), savePath);
        // 再重命名
        String newName = this.newName;
        // Example: the name "mix" renames the file to "mix.wav". An empty or null name keeps the
        // generated one.
        if (!TextUtils.isEmpty(newName))
        {
            FileUtils.rename(savePath, newName + ".wav");
        }
        emitter.onNext("");
    }
}
