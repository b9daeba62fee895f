/*
 * Renders AudioBean rows through a single MediaItemProvider created with kind 0; TabAdapter and
 * VideoAdapter use kinds 1 and 2.
 */
package flc.ast.adapter;

import app.media.item.MediaItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

/**
 * The audio picker's rows.
 */
public class AudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public AudioAdapter() {
        addItemProvider(new MediaItemProvider(0));
    }
}
