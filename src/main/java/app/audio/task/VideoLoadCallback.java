/*
 * Loads device videos in the background and hands them to SelVideoActivity's video adapter, then
 * clears the selection. Unlike the audio loader, no extension filter is applied, so every entry
 * MediaLoader returns is copied.
 */
package app.audio.task;

import flc.ast.activity.SelVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.VideoBean;
import stark.common.basic.utils.RxUtil;

public final class VideoLoadCallback implements RxUtil.Callback<List<VideoBean>> {
    public final SelVideoActivity activity;

    public VideoLoadCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<VideoBean> list) {
        // An empty result keeps whatever list is already displayed.
        if (list.size() > 0) {
            SelVideoActivity.getVideoAdapter(activity).setList(list);
            SelVideoActivity.clearSelection(activity);
        }
    }

    @Override
    public void doBackground(ObservableEmitter<List<VideoBean>> emitter) {
        List<VideoBean> tempList = new ArrayList<>();
        List<VideoBean> list = MediaLoader.loadVideo();

        if (list != null && list.size() > 0) {
            for (VideoBean bean : list) {
                tempList.add(bean);
            }
        }
        // A null or empty load still emits an empty list rather than null.
        emitter.onNext(tempList);
    }
}
