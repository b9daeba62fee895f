/*
 * Keeps AudioFormatActivity's play controls in step with its audio player. A play-state change
 * starts or ends the activity's animation and swaps the play icon. Each time update moves the seek
 * bar and time labels. This listener never pauses playback itself.
 */
package app.audio.task;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class PlayerActivityListenerFormat implements IAudioPlayer.IListener
{
    public final AudioFormatActivity activity;

    public PlayerActivityListenerFormat(AudioFormatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying)
    {
        AudioFormatActivity activity = this.activity;
        if (isPlaying)
        {
            AudioFormatActivity.invokeStartAn(activity);
            activity.mDataBinding.ivPlayer.setImageResource(R.drawable.iv_bj_ting);
            return;
        }
        AudioFormatActivity.getAnimatorSet(activity).end();
        activity.mDataBinding.ivPlayer.setImageResource(R.drawable.as_bofang_icon);
    }

    @Override
    public final void onUpdatePlayTime(int progress, int maxTime)
    {
        AudioFormatActivity activity = this.activity;
        // No one-time flag is used here. The maximum and total label are refreshed whenever
        // maxTime differs from the seek bar's current maximum, so a changed duration is picked up.
        if (activity.mDataBinding.seekBar.getMax() != maxTime)
        {
            activity.mDataBinding.seekBar.setMax(maxTime);
            activity.mDataBinding.tvTimeTotal.setText("/" + TimeUtil.getMmss(maxTime));
        }
        activity.mDataBinding.seekBar.setProgress(progress);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
    }
}
