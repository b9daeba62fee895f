/*
 * Renders VideoBean rows through a single MediaItemProvider created with kind 2; the video picker
 * toggles these beans' selected state.
 */
package flc.ast.adapter;

import app.media.item.MediaItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.VideoBean;

/**
 * The video picker's rows.
 */
public class VideoAdapter extends StkProviderMultiAdapter<VideoBean> {
    public VideoAdapter() {
        addItemProvider(new MediaItemProvider(2));
    }
}
