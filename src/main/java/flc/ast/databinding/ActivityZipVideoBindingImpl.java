package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

/**
 * Binding with no variables for the video compression screen; it only resolves the views by id.
 */
public class ActivityZipVideoBindingImpl extends ActivityZipVideoBinding {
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
        sparseIntArray.put(2131362060, 1);
        sparseIntArray.put(2131361816, 2);
        sparseIntArray.put(2131362072, 3);
        sparseIntArray.put(2131362468, 4);
        sparseIntArray.put(2131362084, 5);
        sparseIntArray.put(2131362314, 6);
        sparseIntArray.put(2131362508, 7);
        sparseIntArray.put(2131362509, 8);
        sparseIntArray.put(2131363641, 9);
        sparseIntArray.put(2131362470, 10);
        sparseIntArray.put(2131362309, 11);
        sparseIntArray.put(2131362476, 12);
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

    public ActivityZipVideoBindingImpl(DataBindingComponent bindingComponent, View view, MyFullScreen myFullScreen, ImageView imageView, ImageView imageView2, ImageView imageView3, SeekBar seekBar, SeekBar seekBar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, view, myFullScreen, imageView, imageView2, imageView3, seekBar, seekBar2, textView, textView2, textView3, textView4, textView5, textView6);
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
