/*
 * Exports an effect-processed recording from AudioFunChangeActivity as WAV. doBackground copies
 * the activity's save path to a new /MY_MUSIC_Fun path with the WAV suffix and renames it when a
 * name was given. accept only starts HomeActivity and shows no toast.
 */
package app.audio.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;
import flc.ast.activity.AudioFunChangeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class FunExportCallback implements RxUtil.Callback
{
    public final String newName;
    public final AudioFunChangeActivity activity;

    public FunExportCallback(AudioFunChangeActivity activity, String newName)
    {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void accept(Object saveRes)
    {
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        AudioFormat af = AudioFormat.WAV;
        String savePath = FileUtil.generateFilePath("/MY_MUSIC_Fun", af.getSuffix());
        FileUtils.copy(AudioFunChangeActivity.getSavePath(this.activity), savePath);
        String newName = this.newName;
        // An empty or null name leaves the generated file name. Otherwise the file is renamed to
        // newName plus the WAV suffix.
        if (!TextUtils.isEmpty(newName))
        {
            FileUtils.rename(savePath, newName + af.getSuffix());
        }
        emitter.onNext("");
    }
}
