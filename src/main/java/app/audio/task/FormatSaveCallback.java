/*
 * Final save of a format-converted file. doBackground copies the activity's save path to a new
 * file under /MY_Video_Format with the selected format's suffix, renames it when a name was given,
 * and emits a signal. accept then shows a success toast and starts HomeActivity. The source is the
 * temporary copy that FormatRenameCallback stored as the save path.
 */
package app.audio.task;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class FormatSaveCallback implements RxUtil.Callback
{
    public final String newName;
    public final AudioFormatActivity activity;

    public FormatSaveCallback(AudioFormatActivity activity, String newName)
    {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void accept(Object saveRes)
    {
        AudioFormatActivity activity = this.activity;
        Toast.makeText(activity.mContext, activity.getString(R.string.as_audio_save_success_tip), Toast.LENGTH_SHORT).show();
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        AudioFormatActivity activity = this.activity;
        // 先拷贝至App自定义公共文件夹内
        String savePath = FileUtil.generateFilePath("/MY_Video_Format", AudioFormatActivity.getSelFormat(activity).getSuffix());
        FileUtils.copy(AudioFormatActivity.getSavePath(activity), savePath);
        // 再重命名
        String newName = this.newName;
        // An empty or null name keeps the generated name. Otherwise the new name is newName
        // followed by the same format suffix that the generated path used.
        if (!TextUtils.isEmpty(newName))
        {
            FileUtils.rename(savePath, newName + AudioFormatActivity.getSelFormat(activity).getSuffix());
        }
        emitter.onNext("");
    }
}
