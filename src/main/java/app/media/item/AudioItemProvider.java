/*
 * Binds one row of the audio-splicing list: name, size, duration, seek bar, waveform track view
 * and play cover. Several row views are written into fields of the shared AudioSplicingAdapter, so
 * those fields point at the most recently bound row. The track view gets an AudioTrackListener
 * wired to this row's time labels. DurationCallback fills the track length and the seek bar
 * maximum off the main thread, and a tap on the cover goes to PlayClickListener.
 */
package app.media.item;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.listener.AudioTrackListener;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AudioSplicingAdapter;
import flc.ast.utils.StkAudioTrackView;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public final class AudioItemProvider extends BaseItemProvider {
    public final AudioSplicingAdapter adapter;

    public AudioItemProvider(AudioSplicingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        // Every row this provider binds reports view type 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_audio_splicing_list;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        AudioBean bean = (AudioBean) o;
        holder.setText(R.id.tvName, bean.getName());
        // Appending "" turns the size into a String for setText.
        holder.setText(R.id.tvSize, FileUtils.getSize(bean.getPath()) + "");
        TextView tvStartTime = holder.getView(R.id.tvStartTime);
        TextView tvLocalDuration = holder.getView(R.id.tvLocalDuration);
        SeekBar seekBar = holder.getView(R.id.seekBar);
        // These adapter fields are overwritten on every bind, so after scrolling they hold
        // whichever row was bound last, not necessarily the playing one.
        this.adapter.seekBar = seekBar;

        ImageView ivCover = holder.getView(R.id.ivCover);
        this.adapter.coverView = ivCover;

        TextView tvPlayTime = holder.getView(R.id.tvPlayTime);
        TextView tvDuration = holder.getView(R.id.tvDuration);
        this.adapter.titleView = tvDuration;

        // The duration is read synchronously here for the label; DurationCallback reads it again
        // in the background for the track view and seek bar.
        String duration = TimeUtil.getHHmmss(MediaUtil.getDuration(bean.getPath()));
        tvLocalDuration.setText(duration);

        StkAudioTrackView trackView = holder.getView(R.id.srrawAudioView);
        AudioTrackListener trackListener = new AudioTrackListener();
        trackListener.provider = this;
        trackListener.startTimeView = tvStartTime;
        trackListener.holder = holder;
        trackListener.audioBean = bean;
        trackListener.endTimeView = tvLocalDuration;
        trackView.setListener(trackListener);

        RxUtil.create(new DurationCallback(this, bean, trackView, seekBar));
        // The slash prefix makes the total read as the end of the running play time shown beside
        // it.
        tvDuration.setText("/" + TimeUtil.getMmss(MediaUtil.getDuration(bean.getPath())));

        // The listener keeps this row's holder and bean so a tap can be compared with the
        // adapter's current row.
        ivCover.setOnClickListener(new PlayClickListener(this, holder, bean));
    }
}
