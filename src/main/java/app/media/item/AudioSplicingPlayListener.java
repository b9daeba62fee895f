/*
 * Receives player events for the audio-splicing list and mirrors them onto the row stored in
 * adapter.holder. The cover icon toggles between pause and play, and each time update moves the
 * track view, seek bar and play-time label. Nothing is updated while no row has been set.
 */
package app.media.item;

import android.widget.SeekBar;

import flc.ast.R;
import flc.ast.adapter.AudioSplicingAdapter;
import flc.ast.utils.StkAudioTrackView;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioSplicingPlayListener implements IAudioPlayer.IListener {
    public final AudioSplicingAdapter adapter;

    public AudioSplicingPlayListener(AudioSplicingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPlayChange(boolean playing) {
        if (adapter.holder != null) {
            if (playing) {
                // The pause icon is shown while audio is playing, so the cover doubles as the
                // pause button.
                adapter.holder.setImageResource(R.id.ivCover, R.drawable.editpause_ic);
            } else {
                adapter.holder.setImageResource(R.id.ivCover, R.drawable.edit_play_ic);
            }
        }
    }

    @Override
    public void onUpdatePlayTime(int position, int duration) {
        if (adapter.holder != null) {
            StkAudioTrackView trackView = adapter.holder.getView(R.id.srrawAudioView);
            // One position value drives all three views, so the seek bar's maximum, which
            // DurationCallback sets from the file duration, must use the same units.
            trackView.setPlayTime(position);
            ((SeekBar) adapter.holder.getView(R.id.seekBar)).setProgress(position);
            adapter.holder.setText(R.id.tvPlayTime, TimeUtil.getMmss(position));
        }
    }
}
