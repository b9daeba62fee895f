/*
 * Loads device audio in the background, keeps only entries whose path has an mp3 or wav extension,
 * and hands the filtered list to SelAudioActivity. doBackground emits the list, and accept then
 * puts it in the activity's audio adapter and clears the current selection.
 */
package app.audio.task;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.SelAudioActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadCallback implements RxUtil.Callback<List<AudioBean>> {
    public final SelAudioActivity activity;

    public AudioLoadCallback(SelAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<AudioBean> list) {
        // An empty result leaves the displayed list and selection untouched, so a scan that finds
        // no mp3 or wav files does not blank the picker.
        if (list.size() > 0) {
            SelAudioActivity.getAudioAdapter(activity).setList(list);
            SelAudioActivity.clearSelection(activity);
        }
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
        List<AudioBean> tempList = new ArrayList<>();
        List<AudioBean> list = MediaLoader.loadAudio();
        if (list != null && list.size() > 0) {
            for (AudioBean bean : list) {
                String fileSuffix = FileUtils.getFileExtension(bean.getPath());
                // The extension check is case-sensitive, so only lowercase "mp3" and "wav" pass.
                if (fileSuffix.equals("mp3") || fileSuffix.equals("wav")) {
                    tempList.add(bean);
                }
            }
        }
        // A null or empty load still emits an empty list, never null, so accept can call size()
        // safely.
        emitter.onNext(tempList);
    }
}
