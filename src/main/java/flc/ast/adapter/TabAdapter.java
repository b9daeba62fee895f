/*
 * Renders MyTabBean rows through a single MediaItemProvider created with kind 1, the class the
 * other two adapters also use.
 */
package flc.ast.adapter;

import app.media.item.MediaItemProvider;

import flc.ast.bean.MyTabBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The voice screen's effect tabs.
 */
public class TabAdapter extends StkProviderMultiAdapter<MyTabBean> {
    public TabAdapter() {
        addItemProvider(new MediaItemProvider(1));
    }
}
