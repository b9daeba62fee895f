package seekbar;

import android.widget.SeekBar;

import flc.ast.activity.AudioCutActivity;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.ZipVideoActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * One seek bar listener for three screens; kind 1 seeks the cut screen's player, 2 the format
 * screen's, and any other kind sets the video screen's compression scale.
 */
public final class ZipSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Cast by kind: a kind that does not match the activity's class throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public ZipSeekBarListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // As in SpeedSeekBarListener, only user drags act, never setProgress calls.
        if (!fromUser) return;
        switch (kind) {
            case 1: {
                AudioCutActivity a = (AudioCutActivity) activity;
                // The same progress value is both the seek position and the time text, so the bar
                // must count in the player's position unit.
                AudioCutActivity.getAudioPlayer(a).seekTo(progress);
                a.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
                break;
            }
            case 2: {
                AudioFormatActivity a = (AudioFormatActivity) activity;
                AudioFormatActivity.getAudioPlayer(a).seekTo(progress);
                a.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
                break;
            }
            default:
                // The bar runs 0 to 90, so the scale runs 0.1 to 1.0 and is 1.0 at the start value.
                ZipVideoActivity.setCompressScale((ZipVideoActivity) activity, (progress + 10) / 100f);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
