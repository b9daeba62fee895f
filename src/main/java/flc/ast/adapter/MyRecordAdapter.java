/*
 * Shows saved recordings through two item providers and carries a public flag that other code can
 * flip.
 */
package flc.ast.adapter;

import providers.RecordItemProvider;

import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyRecordAdapter extends StkProviderMultiAdapter<MyRecordBean> {
    public boolean editable = false; //是否可编辑

    public MyRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Providers are registered in this order; this adapter hands itself to the second one,
        // along with the value 1.
        addItemProvider(new RecordItemProvider(this, 1));
    }
}
