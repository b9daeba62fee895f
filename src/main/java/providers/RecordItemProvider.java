package providers;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.MyRecordAdapter;
import flc.ast.bean.MyRecordBean;

/**
 * Kind 1 (the only one): a works row with its title, duration and date; in edit mode the select
 * box stands in for the more icon.
 */
public final class RecordItemProvider extends BaseItemProvider<MyRecordBean> {
    public final MyRecordAdapter adapter;

    /**
     * kind is ignored: getItemViewType always returns 1.
     */
    public RecordItemProvider(MyRecordAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record;
    }

    @Override
    public void convert(BaseViewHolder holder, MyRecordBean bean) {
        holder.setText(R.id.tvRecordTitle, bean.title);
        holder.setText(R.id.tvRecordTime, bean.duration);
        holder.setText(R.id.tvRecordDate, bean.date);
        // setGone(id, true) hides, so exactly one of ivMore and remSelTv shows. In edit mode that
        // is the select box.
        holder.setGone(R.id.ivMore, adapter.editable);
        holder.setGone(R.id.remSelTv, !adapter.editable);
        // The selection is shown through the view's selected state.
        holder.getView(R.id.remSelTv).setSelected(bean.selected);
    }
}
