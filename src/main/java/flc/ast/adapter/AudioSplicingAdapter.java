/*
 * Starts and seeks playback for rows in a list of audio items, all of which share one player held
 * in a public field. The adapter remembers the holder of the row now playing. playAt either seeks
 * inside that row or moves playback to another row's path. When it moves playback, the previous
 * row's cover goes back to the play icon, and the seek is handed to a task posted on the new row's
 * track view.
 */
package flc.ast.adapter;

import tasks.DelayedSeekTask;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.utils.StkAudioTrackView;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;

public class AudioSplicingAdapter extends StkProviderMultiAdapter<AudioBean> {
    public IAudioPlayer player;
    public SeekBar seekBar;
    public ImageView coverView;
    public TextView titleView;
    /**
     * The row currently tied to playback. playAt compares it by reference and replaces it each
     * time playback moves to another row.
     */
    public BaseViewHolder holder;

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so a row that moves or is removed takes a different id.
        return position;
    }

    // Seeks and resumes when the holder is already playing, otherwise starts the new path and seeks after a delay.
    public static void playAt(AudioSplicingAdapter adapter, BaseViewHolder viewHolder, long position, String path) {
        BaseViewHolder currentHolder = adapter.holder;
        IAudioPlayer audioPlayer = adapter.player;
        if (currentHolder == viewHolder) {
            // The player takes an int, so the long position is narrowed here and must fit in int
            // range.
            audioPlayer.seekTo((int) position);
            audioPlayer.resume();
            return;
        }
        if (currentHolder != null) {
            currentHolder.setImageResource(R.id.ivCover, R.drawable.edit_play_ic);
        }
        adapter.holder = viewHolder;
        audioPlayer.play(path);
        StkAudioTrackView audioTrackView = viewHolder.getView(R.id.srrawAudioView);
        // The target position is captured now and passed in with the adapter; the task runs about
        // 100 ms later on the view's message queue.
        audioTrackView.postDelayed(new DelayedSeekTask(1, position, adapter), 100L);
    }
}
