package app.media.item;

import flc.ast.utils.StkAudioTrackView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Fetches an audio file's duration in the background, then sets the track view length and the
 * shared seek bar's maximum.
 */
public final class DurationCallback implements RxUtil.Callback<Long> {
    public final AudioItemProvider provider;
    public final AudioBean bean;
    public final StkAudioTrackView trackView;

    public DurationCallback(AudioItemProvider provider, AudioBean bean, StkAudioTrackView trackView) {
        this.provider = provider;
        this.bean = bean;
        this.trackView = trackView;
    }

    @Override
    public void accept(Long aLong) {
        this.trackView.setDuration(aLong);
        // Math.toIntExact throws if the duration does not fit in an int, and this adapter-wide
        // seek bar belongs to whichever row bound last.
        this.provider.adapter.seekBar.setMax(Math.toIntExact(aLong));
    }

    @Override
    public void doBackground(ObservableEmitter<Long> emitter) {
        emitter.onNext(MediaUtil.getDuration(this.bean.getPath()));
    }
}
