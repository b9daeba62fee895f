package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with no variables for the effect-change screen; it only resolves the views by id.
 */
public class ActivityAudioFunChangeBindingImpl extends ActivityAudioFunChangeBinding {
    /**
     * Maps a view id to the index of that view among the bound views; it is filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable is accepted and ignored, because this layout declares no expressions.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362060, 1);
        sparseIntArray.put(2131362072, 2);
        sparseIntArray.put(2131362468, 3);
        sparseIntArray.put(2131362083, 4);
        sparseIntArray.put(2131362308, 5);
        sparseIntArray.put(2131362488, 6);
        sparseIntArray.put(2131362489, 7);
        sparseIntArray.put(2131362296, 8);
        sparseIntArray.put(2131362501, 9);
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

    public ActivityAudioFunChangeBindingImpl(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, StkRecycleView stkRecycleView, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, imageView, imageView2, imageView3, stkRecycleView, seekBar, textView, textView2, textView3, textView4);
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
