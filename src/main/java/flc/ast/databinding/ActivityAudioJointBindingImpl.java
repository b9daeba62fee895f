/*
 * Completes the audio joining screen binding with only bookkeeping, since the layout exposes no
 * variables. A static map numbers the four view ids 1 to 4. A dirty flag guarded by the instance
 * lock records whether a rebind is due: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings checks it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import flc.ast.utils.SlideRecyclerView;

public class ActivityAudioJointBindingImpl extends ActivityAudioJointBinding {
    /**
     * Four entries, built once and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as accepted and the value is discarded.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.ivSplicingImport, 2);
        sparseIntArray.put(R.id.rvSplicingList, 3);
        sparseIntArray.put(R.id.tvSave, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is already 1 when the rebind is requested, so a check made meanwhile reports
        // pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a bind pass is still owed.
            return this.mDirtyFlags != 0;
        }
    }

    public ActivityAudioJointBindingImpl(DataBindingComponent bindingComponent, View view, ImageView ivBack, LinearLayout ivSplicingImport, SlideRecyclerView rvSplicingList, TextView tvSave) {
        super(bindingComponent, view, ivBack, ivSplicingImport, rvSplicingList, tvSave);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bind pass has nothing to evaluate and only returns the flag to 0.
            this.mDirtyFlags = 0L;
        }
    }
}
