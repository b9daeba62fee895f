/*
 * Completes the audio picker binding with bookkeeping only: a static map from its three view ids
 * to slots 1 to 3, and a dirty flag guarded by the instance lock. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding {
    /**
     * Three entries, filled when the class is initialised and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id counts as handled, and the value is ignored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.rvAudioSelAudio, 2);
        sparseIntArray.put(R.id.flAudioSelAudio, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Because the flag is set first, hasPendingBindings reads true until the scheduled pass
        // resets it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View view, ImageView ivBack, StkRecycleView rvAudioSelAudio, TextView flAudioSelAudio) {
        // The list comes before the confirm view here, matching the parent's parameter order.
        super(bindingComponent, view, ivBack, rvAudioSelAudio, flAudioSelAudio);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass has nothing to bind beyond resetting the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
