/*
 * One item-provider class serves three kinds of rows, chosen by the constructor's type: 0 binds
 * AudioBean rows, 1 binds MyTabBean tabs, and any other value binds VideoBean rows. Layout and
 * binding switch on the same type, so an instance must only receive items of the matching bean
 * class, or the cast in convert fails. Audio and video rows share the video-list layout and show a
 * name, duration, size and a selected or unselected mark.
 */
package app.media.item;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyTabBean;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.media.bean.VideoBean;
import stark.common.basic.utils.TimeUtil;

public final class MediaItemProvider extends BaseItemProvider {
    public final int type;

    public MediaItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Every branch returns 1, so each instance reports the same view type whatever its type.
        switch (this.type) {
            case 0 -> {
                return 1;
            }
            case 1 -> {
                return 1;
            }
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Only type 1 uses the tab layout; type 0 and every other value fall back to the
        // video-list layout, which both the audio and video branches bind to.
        switch (this.type) {
            case 0 -> {
                return R.layout.item_video_list;
            }
            case 1 -> {
                return R.layout.item_tab;
            }
        }
        return R.layout.item_video_list;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (this.type) {
            case 0 -> {
                AudioBean bean = (AudioBean) o;
                baseViewHolder.setText(R.id.tvVIVideoName, bean.getName());
                baseViewHolder.setText(R.id.tvVIVideoTime, TimeUtil.getMmss(bean.getDuration()));
                // The label text means "size:" and is followed by the file's readable size.
                baseViewHolder.setText(R.id.tvVIVideoOri, "大小：" + FileUtils.getSize(bean.getPath()));
                // Every bind sets one of the two drawables, so a recycled view never keeps a stale
                // selection mark.
                if (bean.isSelected()) {
                    baseViewHolder.setImageResource(R.id.ivVISelect, R.drawable.xuanzhong_bg);
                } else {
                    baseViewHolder.setImageResource(R.id.ivVISelect, R.drawable.weixuanzhong_bg);
                }
            }
            case 1 -> {
                MyTabBean bean = (MyTabBean) o;
                baseViewHolder.setText(R.id.tvTabName, bean.getTabName());
                // The tab reads the public selected field directly and sets one of two backgrounds
                // on every bind, so recycled views always match their item.
                if (bean.selected) {
                    baseViewHolder.setBackgroundResource(R.id.frameTab, R.drawable.shape_ffd819_b6_9dp);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.frameTab, R.drawable.shape_f1f1f1_b6_9dp);
                }
            }
            // The default branch covers every type other than 0 and 1; any item here must be a
            // VideoBean or the cast throws ClassCastException.
            default -> {
                VideoBean bean = (VideoBean) o;
                baseViewHolder.setText(R.id.tvVIVideoName, bean.getName());
                baseViewHolder.setText(R.id.tvVIVideoTime, TimeUtil.getMmss(bean.getDuration()));
                // concat gives the same text as the audio branch's + concatenation.
                baseViewHolder.setText(R.id.tvVIVideoOri, "大小：".concat(FileUtils.getSize(bean.getPath())));
                if (bean.isSelected()) {
                    baseViewHolder.setImageResource(R.id.ivVISelect, R.drawable.xuanzhong_bg);
                } else {
                    baseViewHolder.setImageResource(R.id.ivVISelect, R.drawable.weixuanzhong_bg);
                }
            }
        }
    }
}
