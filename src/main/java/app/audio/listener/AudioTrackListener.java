/*
 * Listens to a join row's range track. Each callback writes the changed time as HH:mm:ss into the
 * row's labels, then replays the row's audio from a position through AudioSplicingAdapter.playAt,
 * using the provider's adapter, the holder and the file path. The five public fields are read
 * without checks, so all must be set before the track calls back.
 */
package app.audio.listener;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.AudioSplicingAdapter;

import app.media.item.AudioItemProvider;

import seekbar.RangeListener;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * A join row's track view listener: shows the new start or end time and plays the row from it.
 */
public final class AudioTrackListener implements RangeListener {
    public AudioItemProvider provider;
    public TextView startTimeView;
    public TextView endTimeView;
    public BaseViewHolder holder;
    public AudioBean audioBean;

    @Override
    public void onPositionChanged(long startTime) {
        startTimeView.setText(TimeUtil.getHHmmss(startTime));
        AudioSplicingAdapter.playAt(provider.adapter, holder, startTime, audioBean.getPath());
    }

    @Override
    public void onSeekProgress(long endTime) {
        endTimeView.setText(TimeUtil.getHHmmss(endTime));
        AudioSplicingAdapter.playAt(provider.adapter, holder, endTime, audioBean.getPath());
    }

    /**
     * Both labels are refreshed, but playback restarts from the start time, as in
     * onPositionChanged.
     */
    @Override
    public void onPlayerProgress(long startTime, long endTime) {
        startTimeView.setText(TimeUtil.getHHmmss(startTime));
        endTimeView.setText(TimeUtil.getHHmmss(endTime));
        AudioSplicingAdapter.playAt(provider.adapter, holder, startTime, audioBean.getPath());
    }
}
