package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables for the speed screen, which has three seek bars and their views.
 */
public class ActivityAudioSpeedBindingImpl extends ActivityAudioSpeedBinding {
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
        sparseIntArray.put(2131362494, 8);
        sparseIntArray.put(2131362074, 9);
        sparseIntArray.put(2131362312, 10);
        sparseIntArray.put(2131362073, 11);
        sparseIntArray.put(2131362495, 12);
        sparseIntArray.put(2131362076, 13);
        sparseIntArray.put(2131362313, 14);
        sparseIntArray.put(2131362075, 15);
        sparseIntArray.put(2131362501, 16);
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

    public ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, seekBar, seekBar2, seekBar3, textView, textView2, textView3, textView4, textView5, textView6);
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
