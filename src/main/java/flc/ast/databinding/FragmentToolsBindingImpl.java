package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding with no variables for the tools fragment; it only maps view ids to their slots.
 */
public class FragmentToolsBindingImpl extends FragmentToolsBinding {
    /**
     * Maps a view id to the index of that view among the bound views; it is filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable is accepted and ignored, because this layout has no expressions.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361934, 1);
        sparseIntArray.put(2131362058, 2);
        sparseIntArray.put(2131362059, 3);
        sparseIntArray.put(2131362055, 4);
        sparseIntArray.put(2131362090, 5);
        sparseIntArray.put(2131362144, 6);
        sparseIntArray.put(2131362151, 7);
        sparseIntArray.put(2131362139, 8);
        sparseIntArray.put(2131362128, 9);
        sparseIntArray.put(2131361935, 10);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks the binding as dirty until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent1Container stkEvent1Container, StkEvent5Container stkEvent5Container, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        super(bindingComponent, view, stkEvent1Container, stkEvent5Container, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing the bindings only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
