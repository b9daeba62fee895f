/*
 * Handles taps on a row's cover in the audio-splicing list, using the adapter's shared player and
 * its holder field, which marks the currently loaded row. Tapping that row again toggles between
 * pause and resume. Tapping a different row resets the old row's icon to play, makes this row
 * current and plays its file.
 */
package app.media.item;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AudioSplicingAdapter;

import stark.common.basic.media.bean.AudioBean;

public final class PlayClickListener implements View.OnClickListener {
    public final AudioItemProvider provider;
    public final BaseViewHolder holder;
    public final AudioBean bean;

    public PlayClickListener(AudioItemProvider provider, BaseViewHolder holder, AudioBean bean) {
        this.provider = provider;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        AudioSplicingAdapter adapter = this.provider.adapter;
        // This compares holder objects by reference, not beans, to decide whether the tapped row
        // is the current one.
        if (adapter.holder == this.holder) {
            if (adapter.player.isPlaying()) {
                adapter.player.pause();
                return;
            } else {
                adapter.player.resume();
                return;
            }
        }

        if (adapter.holder != null) {
            adapter.holder.setImageResource(R.id.ivCover, R.drawable.edit_play_ic);
        }

        // The holder is set before play so the player listener's callbacks update this row's
        // views.
        adapter.holder = this.holder;
        adapter.player.play(this.bean.getPath());
    }
}
