package app.audio.task;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.databinding.ActivityAudioFormatBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Updates the format screen's play icon, seek bar and time labels from player callbacks.
 */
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
            ((ActivityAudioFormatBinding) activity.mDataBinding).c.setImageResource(R.drawable.iv_bj_ting);
            return;
        }
        AudioFormatActivity.getAnimatorSet(activity).end();
        ((ActivityAudioFormatBinding) activity.mDataBinding).c.setImageResource(R.drawable.as_bofang_icon);
    }

    @Override
    public final void onUpdatePlayTime(int progress, int maxTime)
    {
        AudioFormatActivity activity = this.activity;
        // The max and total-time label are reset whenever the reported duration differs from the
        // seek bar max, so a new source gets a correct range without a separate init flag.
        if (((ActivityAudioFormatBinding) activity.mDataBinding).h.getMax() != maxTime)
        {
            ((ActivityAudioFormatBinding) activity.mDataBinding).h.setMax(maxTime);
            ((ActivityAudioFormatBinding) activity.mDataBinding).k.setText("/" + TimeUtil.getMmss(maxTime));
        }
        ((ActivityAudioFormatBinding) activity.mDataBinding).h.setProgress(progress);
        ((ActivityAudioFormatBinding) activity.mDataBinding).j.setText(TimeUtil.getMmss(progress));
    }
}
