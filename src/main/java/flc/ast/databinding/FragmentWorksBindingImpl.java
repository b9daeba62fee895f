package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with no variables for the works fragment, which has many row layouts and labels plus one
 * list.
 */
public class FragmentWorksBindingImpl extends FragmentWorksBinding {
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
        sparseIntArray.put(2131362138, 2);
        sparseIntArray.put(2131362137, 3);
        sparseIntArray.put(2131362148, 4);
        sparseIntArray.put(2131362153, 5);
        sparseIntArray.put(2131362514, 6);
        sparseIntArray.put(2131362135, 7);
        sparseIntArray.put(2131362466, 8);
        sparseIntArray.put(2131362133, 9);
        sparseIntArray.put(2131362463, 10);
        sparseIntArray.put(2131362142, 11);
        sparseIntArray.put(2131362484, 12);
        sparseIntArray.put(2131362141, 13);
        sparseIntArray.put(2131362483, 14);
        sparseIntArray.put(2131362360, 15);
        sparseIntArray.put(2131362140, 16);
        sparseIntArray.put(2131362478, 17);
        sparseIntArray.put(2131362480, 18);
        sparseIntArray.put(2131362477, 19);
        sparseIntArray.put(2131362146, 20);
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

    public FragmentWorksBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent1Container stkEvent1Container, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, StkRecycleView stkRecycleView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, view, stkEvent1Container, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, stkRecycleView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
