package app.media.item;

import android.widget.SeekBar;

import flc.ast.utils.StkAudioTrackView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Fetches an audio file's duration in the background, then sets the track view length and the
 * row's seek bar maximum.
 */
public final class DurationCallback implements RxUtil.Callback<Long> {
    public final AudioItemProvider provider;
    public final AudioBean bean;
    public final StkAudioTrackView trackView;
    public final SeekBar seekBar;

    public DurationCallback(AudioItemProvider provider, AudioBean bean, StkAudioTrackView trackView, SeekBar seekBar) {
        this.provider = provider;
        this.bean = bean;
        this.trackView = trackView;
        this.seekBar = seekBar;
    }

    @Override
    public void accept(Long aLong) {
        this.trackView.setDuration(aLong);
        // Math.toIntExact throws if the duration does not fit in an int.
        this.seekBar.setMax(Math.toIntExact(aLong));
    }

    @Override
    public void doBackground(ObservableEmitter<Long> emitter) {
        emitter.onNext(MediaUtil.getDuration(this.bean.getPath()));
    }
}
