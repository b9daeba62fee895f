package app.player;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.ZipVideoActivity;

/**
 * Kind 1 (the only one): at the end of the video, shows the play icon and stops the timer, as a
 * pause does.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ZipVideoActivity activity;

    public VideoCompletionListener(ZipVideoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The icon goes back to play before the tick stops.
        activity.mDataBinding.ivZipVideoIv.setImageResource(R.drawable.x_video_play);
        // Stops the one-second progress tick, which would otherwise keep reposting after the end.
        ZipVideoActivity.invokeStopTime(activity);
    }
}
