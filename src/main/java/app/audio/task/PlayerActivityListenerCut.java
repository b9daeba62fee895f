/*
 * Keeps AudioCutActivity's play controls in step with its audio player. A play-state change starts
 * or ends the activity's animation and swaps the play icon. Each time update moves the track view,
 * seek bar and play-time label. The first update also sets the total duration, file name and end
 * time. Playback pauses once progress reaches the end time held by the activity.
 */
package app.audio.task;

import android.widget.TextView;

import flc.ast.utils.StkAudioTrackView;
import flc.ast.R;
import flc.ast.activity.AudioCutActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

public final class PlayerActivityListenerCut implements IAudioPlayer.IListener
{
    public final AudioCutActivity activity;

    public PlayerActivityListenerCut(AudioCutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying)
    {
        AudioCutActivity activity = this.activity;
        if (isPlaying)
        {
            AudioCutActivity.invokeStartAn(activity);
            activity.mDataBinding.ivPlayer.setImageResource(R.drawable.iv_bj_ting);
            return;
        }
        AudioCutActivity.getAnimatorSet(activity).end();
        activity.mDataBinding.ivPlayer.setImageResource(R.drawable.as_bofang_icon);
    }

    @Override
    public final void onUpdatePlayTime(int progress, int maxTime)
    {
        AudioCutActivity activity = this.activity;
        // The flag is set before the setup runs, so the maximum and labels come only from the
        // first update. A later change in maxTime is not picked up.
        if (!AudioCutActivity.isTrackViewDurationInit(activity))
        {
            AudioCutActivity.markTrackViewDurationInit(activity);
            activity.mDataBinding.seekBar.setMax(maxTime);
            activity.mDataBinding.tvName.setText(FileP2pUtil.getFileName(AudioCutActivity.filePath));
            TextView textView = activity.mDataBinding.tvEndTime;
            long nTime = maxTime;
            textView.setText(TimeUtil.getMmss(nTime));
            activity.mDataBinding.tvTimeTotal.setText("/" + TimeUtil.getMmss(nTime));
            // The end time starts at the full duration, and the pause check below compares
            // progress against it.
            AudioCutActivity.setEndMusicTime(activity, maxTime);
            activity.mDataBinding.audioTrackView.setDuration(nTime);
        }
        StkAudioTrackView audioWaveView = activity.mDataBinding.audioTrackView;
        long nTime = progress;
        audioWaveView.setPlayTime(nTime);
        activity.mDataBinding.seekBar.setProgress(progress);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(nTime));
        // Example: with an end time of 30000, a progress of 30010 pauses the player.
        if (progress >= AudioCutActivity.getEndMusicTime(activity))
        {
            AudioCutActivity.getAudioPlayer(activity).pause();
        }
    }
}
