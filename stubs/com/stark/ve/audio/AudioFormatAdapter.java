// Stand-in for the stark video editor's audio format list: one row per AudioFormat, the row at selectedPosition shown selected.
package com.stark.ve.audio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {
    public int selectedPosition;

    public AudioFormatAdapter() {
        super(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(AudioFormat.values())));
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item) {
        holder.setText(android.R.id.text1, item.name());
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
