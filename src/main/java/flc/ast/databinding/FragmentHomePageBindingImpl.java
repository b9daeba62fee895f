package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding with no variables for the home page fragment; it only maps view ids to their slots.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {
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
        sparseIntArray.put(2131362090, 1);
        sparseIntArray.put(2131361934, 2);
        sparseIntArray.put(2131362067, 3);
        sparseIntArray.put(2131362086, 4);
        sparseIntArray.put(2131362080, 5);
        sparseIntArray.put(2131362068, 6);
        sparseIntArray.put(2131362071, 7);
        sparseIntArray.put(2131362070, 8);
        sparseIntArray.put(2131362087, 9);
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

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent1Container stkEvent1Container, StkEvent5Container stkEvent5Container, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, ImageView imageView) {
        super(bindingComponent, view, stkEvent1Container, stkEvent5Container, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, imageView);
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
