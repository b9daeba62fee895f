/*
 * Handles one of three seek bars on AudioSpeedActivity, chosen by mode. Mode 0 sets playback
 * speed, mode 1 sets pitch, and any other value seeks the player. Only changes made by the user
 * take effect. For speed and pitch, the bar progress is mapped to a value, stored on the activity
 * and shown in a label. The value also updates the minus and plus icons and is applied to the
 * player when one exists. The tracking callbacks and the private helpers do nothing.
 */
package app.audio.task;

import android.widget.SeekBar;

import java.util.Locale;

import flc.ast.R;
import flc.ast.activity.AudioSpeedActivity;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    /**
     * 0 selects speed, 1 selects pitch, and any other value selects the play-position bar.
     */
    public final int mode;
    public final AudioSpeedActivity activity;

    public SpeedSeekBarListener(AudioSpeedActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    private void onSpeedTrackingStop(SeekBar seekBar)
    {
    }

    private void onSpeedTrackingStart(SeekBar seekBar)
    {
    }

    private void onSeekTrackingStart(SeekBar seekBar)
    {

    }

    private void onPitchTrackingStop(SeekBar seekBar)
    {
    }

    private void onPitchTrackingStart(SeekBar seekBar)
    {
    }

    private void onSeekTrackingStop(SeekBar seekBar)
    {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        switch (mode)
        {
            case 0: // 播放速度
            {
                if (fromUser)
                {
                    // ProgressConvertUtil maps the bar progress into the speed range between 0.5
                    // and 2.
                    float speed = ProgressConvertUtil.progress2value(progress, 0.5f, 2f, 15);
                    AudioSpeedActivity activity = this.activity;
                    AudioSpeedActivity.setSpeed(activity, speed);
                    activity.mDataBinding.tvSpeedAudio.setText("+" + String.format("%.1f", AudioSpeedActivity.getSpeed(activity)));
                    // For the endpoint checks, the value is rounded to one decimal with Locale.US,
                    // so parseFloat gets a dot separator. For example, 1.96 formats to "2.0" and
                    // parses to 2f, which switches the plus icon to its other image.
                    float speedValue = Float.parseFloat(String.format(Locale.US, "%.1f", AudioSpeedActivity.getSpeed(activity)));
                    // At the lowest speed, 0.5, the minus icon switches to its other image. Any
                    // other value restores the normal one.
                    if (speedValue == 0.5f)
                    {
                        activity.mDataBinding.ivReduceAudioSpeed.setImageResource(R.drawable.as_jian_shen);
                    } else
                    {
                        activity.mDataBinding.ivReduceAudioSpeed.setImageResource(R.drawable.as_jian);
                    }
                    if (speedValue == 2f)
                    {
                        activity.mDataBinding.ivAddAudioSpeed.setImageResource(R.drawable.as_jia_shen);
                    } else
                    {
                        activity.mDataBinding.ivAddAudioSpeed.setImageResource(R.drawable.as_jia);
                    }
                    // Speed is applied only when a player exists. The stored value is still kept,
                    // and SpeedInfoCallback reads it later for processing.
                    if (AudioSpeedActivity.getAudioPlayer(activity) != null)
                    {
                        AudioSpeedActivity.getAudioPlayer(activity).setSpeed(AudioSpeedActivity.getSpeed(activity));
                    }
                }
                break;
            }
            case 1: // 调音效果
            {
                if (fromUser)
                {
                    // Pitch is mapped the same way into 0.1 to 2, and those endpoints drive the
                    // icon checks below.
                    float mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2f, 19);
                    AudioSpeedActivity activity = this.activity;
                    AudioSpeedActivity.setPitch(activity, mPitch);
                    activity.mDataBinding.tvToneAudio.setText("+" + String.format("%.1f", AudioSpeedActivity.getPitch(activity)));
                    // Example: a pitch of 0.14 formats to "0.1" and parses to 0.1f, which equals
                    // the 0.1f literal, so the minus icon changes.
                    float audioCutValue = Float.parseFloat(String.format(Locale.US, "%.1f", AudioSpeedActivity.getPitch(activity)));
                    if (audioCutValue == 0.1f)
                    {
                        activity.mDataBinding.ivReduceAudioTone.setImageResource(R.drawable.as_jian_shen);
                    } else
                    {
                        activity.mDataBinding.ivReduceAudioTone.setImageResource(R.drawable.as_jian);
                    }
                    if (audioCutValue == 2f)
                    {
                        activity.mDataBinding.ivAddAudioTone.setImageResource(R.drawable.as_jia_shen);
                    } else
                    {
                        activity.mDataBinding.ivAddAudioTone.setImageResource(R.drawable.as_jia);
                    }
                    if (AudioSpeedActivity.getAudioPlayer(activity) != null)
                    {
                        AudioSpeedActivity.getAudioPlayer(activity).setPitch(AudioSpeedActivity.getPitch(activity));
                    }
                }
                break;
            }
            default:
            {
                // On the position bar, progress goes straight to seekTo and is shown as mm:ss.
                // With no player, nothing changes, not even the label.
                if (fromUser)
                {
                    AudioSpeedActivity activity = this.activity;
                    if (AudioSpeedActivity.getAudioPlayer(activity) != null)
                    {
                        AudioSpeedActivity.getAudioPlayer(activity).seekTo(progress);
                        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
                    }
                }
                break;
            }
        }
    }

    /**
     * Both tracking callbacks return in every mode, so nothing happens when a drag begins or ends.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
        switch (mode)
        {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        switch (mode)
        {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
