// Stand-in for the stark video editor's video format list: one row per VideoFormat, the row at selectedPosition shown selected.
package com.stark.ve.format;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import stark.common.basic.media.video.VideoFormat;

public class VideoFormatAdapter extends BaseQuickAdapter<VideoFormat, BaseViewHolder> {
    public int selectedPosition;

    public VideoFormatAdapter() {
        super(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(VideoFormat.values())));
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoFormat item) {
        holder.setText(android.R.id.text1, item.name());
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
