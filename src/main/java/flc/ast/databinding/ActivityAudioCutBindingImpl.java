package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.StkAudioTrackView;

/**
 * Binding with no variables; it only maps view ids to their slots in the layout.
 */
public class ActivityAudioCutBindingImpl extends ActivityAudioCutBinding {
    /**
     * Maps a view id to the index of that view among the bound views; it is filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable is accepted and ignored, because this layout has no bound expressions.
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
        sparseIntArray.put(2131362505, 8);
        sparseIntArray.put(2131362376, 9);
        sparseIntArray.put(2131362474, 10);
        sparseIntArray.put(2131362501, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks the binding as dirty, so that hasPendingBindings is true until
            // executeBindings runs.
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

    public ActivityAudioCutBindingImpl(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, SeekBar seekBar, StkAudioTrackView stkAudioTrackView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, view, imageView, imageView2, imageView3, seekBar, stkAudioTrackView, textView, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }
}
