package app.player;

import android.media.MediaPlayer;

import flc.ast.activity.ZipVideoActivity;

/**
 * Kind 1 (the only one): stores the prepared video's size for the compression.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ZipVideoActivity activity;

    public VideoPreparedListener(ZipVideoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // MediaPlayer gives 0 for both when there is no video track or the size is not yet known.
        ZipVideoActivity.setVideoDimensions(activity, mp.getVideoWidth(), mp.getVideoHeight());
    }
}
