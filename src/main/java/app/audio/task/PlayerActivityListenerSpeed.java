/*
 * Keeps AudioSpeedActivity's play controls in step with its audio player. A play-state change
 * starts or ends the animation and swaps the play icon. A time update moves the seek bar and
 * play-time label, and pauses the player once progress reaches the activity's end time. The first
 * update sets the maximum, labels and end time once, guarded by a flag on the activity.
 */
package app.audio.task;

import flc.ast.R;
import flc.ast.activity.AudioSpeedActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class PlayerActivityListenerSpeed implements IAudioPlayer.IListener
{
    public final AudioSpeedActivity activity;

    public PlayerActivityListenerSpeed(AudioSpeedActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying)
    {
        AudioSpeedActivity activity = this.activity;
        if (isPlaying)
        {
            AudioSpeedActivity.startAnimationFor(activity);
            activity.mDataBinding.ivPlayer.setImageResource(R.drawable.iv_bj_ting);
            return;
        }
        AudioSpeedActivity.getAnimatorSet(activity).end();
        activity.mDataBinding.ivPlayer.setImageResource(R.drawable.as_bofang_icon);
    }

    @Override
    public final void onUpdatePlayTime(int progress, int maxTime)
    {
        AudioSpeedActivity activity = this.activity;
        if (!AudioSpeedActivity.isInitTrackViewDuration(activity))
        {
            AudioSpeedActivity.markInitTrackViewDuration(activity);
            activity.mDataBinding.seekBar.setMax(maxTime);
            // The 00:00 written here is overwritten a few steps later by the formatted progress of
            // the same update.
            activity.mDataBinding.tvPlayTime.setText("00:00");
            activity.mDataBinding.tvTimeTotal.setText("/" + TimeUtil.getMmss(maxTime));
            AudioSpeedActivity.setEndMusicTime(activity, maxTime);
        }
        activity.mDataBinding.seekBar.setProgress(progress);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
        // The end time is the maxTime from the first update, so playback pauses at the full
        // duration as first reported.
        if (progress >= AudioSpeedActivity.getEndMusicTime(activity))
        {
            AudioSpeedActivity.getAudioPlayer(activity).pause();
        }
    }
}
