package app.callback;

import app.actions.DispatchCallback;
import app.audio.task.SpeedInfoCallback;

import flc.ast.activity.AudioFunChangeActivity;
import flc.ast.activity.AudioSpeedActivity;
import flc.ast.activity.ZipVideoActivity;
import flc.ast.dialog.MyRenameDialog;

import fmod.FmodAudioPlayer;

import stark.common.basic.utils.TimeUtil;

/**
 * One Runnable for four jobs picked by kind: 9 and 12 are the voice and video screens' one-second
 * progress ticks (owner: the activity); 10 and 11 run on the UI thread after an edit succeeds
 * (owner: that edit's DispatchCallback).
 */
public final class TimeUpdateTask implements Runnable {
    /**
     * Its type must match kind. A mismatched pair fails with ClassCastException in run.
     */
    public final Object owner;
    public final int kind;

    public TimeUpdateTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 9, 10 and 11 falls to the default branch and is treated as the video
        // tick.
        switch (kind) {
            case 9: {
                AudioFunChangeActivity activity = (AudioFunChangeActivity) owner;
                FmodAudioPlayer player = AudioFunChangeActivity.getFmodAudioPlayer(activity);
                // Playback that ended by itself stops the tick, the spin and the pause icon.
                if (player.hasEnded()) {
                    AudioFunChangeActivity.invokeStopTime(activity);
                    return;
                }
                // The bar takes playedTime cast to int; the label gets the full value.
                activity.mDataBinding.seekBar.setProgress((int) player.playedTime);
                activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(player.playedTime));
                // Reposts itself, so the tick keeps running until playback ends or it is removed
                // from the handler.
                AudioFunChangeActivity.getHandler(activity).postDelayed(this, 1000);
                break;
            }
            case 10: {
                // The WAV copy is ready: it becomes the file played and saved, as a WAV source is in
                // initData.
                DispatchCallback callback = (DispatchCallback) owner;
                AudioFunChangeActivity activity = (AudioFunChangeActivity) callback.target;
                // A static field, so the new path is shared by every instance of the screen.
                AudioFunChangeActivity.filePath = (String) callback.payload;
                // -1 means no effect chosen, so the copy plays as is and the tick starts.
                // Otherwise the effect call handles playback.
                if (AudioFunChangeActivity.selEffect != -1) {
                    AudioFunChangeActivity.invokeSetEffect(activity, AudioFunChangeActivity.selEffect);
                } else {
                    AudioFunChangeActivity.getFmodAudioPlayer(activity).play(AudioFunChangeActivity.filePath);
                    AudioFunChangeActivity.invokeStartTime(activity);
                }
                break;
            }
            case 11: {
                // The speed change is written: keep its path and ask for a name, as the other
                // screens do.
                DispatchCallback callback = (DispatchCallback) owner;
                AudioSpeedActivity activity = ((SpeedInfoCallback) callback.target).activity;
                // The progress dialog closes before the name dialog opens.
                activity.dismissDialog();
                AudioSpeedActivity.setSavePath(activity, (String) callback.payload);
                MyRenameDialog renameDialog = new MyRenameDialog(activity.mContext);
                // The name dialog's confirm goes to a callback holding this task and the dialog.
                renameDialog.setRenameRight(new DispatchCallback(12, this, renameDialog));
                renameDialog.show();
                break;
            }
            default: {
                ZipVideoActivity activity = (ZipVideoActivity) owner;
                // VideoView positions are in milliseconds: 5,400 ms puts the bar at 5 and gives
                // the label the full 5,400.
                int position = activity.mDataBinding.vvZipVideo.getCurrentPosition();
                // The bar counts whole seconds.
                activity.mDataBinding.sbVideo.setProgress(position / 1000);
                activity.mDataBinding.tvVideoStart.setText(TimeUtil.getMmss(position));
                // Reposts with no end check of its own; it only stops once it is removed from the
                // handler.
                ZipVideoActivity.getHandler(activity).postDelayed(this, 1000);
                break;
            }
        }
    }
}
