/*
 * Binds the works page, which has tab-like headers, a recordings list and an edit bar with remove,
 * share and select actions, without data variables. The parent holds all twenty view fields. This
 * class keeps a static map of those ids to slots 1 to 20 and a dirty flag guarded by the instance
 * lock. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentWorksBindingImpl extends FragmentWorksBinding {
    /**
     * Twenty entries built once. For example, recordRv is slot 15 and recordRvll is slot 20.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is owed and 0 means none; it is touched only while holding this instance's
     * monitor.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id is treated as accepted, and the value is not stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.emptyImg, 1);
        sparseIntArray.put(R.id.imgAm, 2);
        sparseIntArray.put(R.id.imgGo, 3);
        sparseIntArray.put(R.id.backFg, 4);
        sparseIntArray.put(R.id.video, 5);
        sparseIntArray.put(R.id.videoTv, 6);
        sparseIntArray.put(R.id.speed, 7);
        sparseIntArray.put(R.id.speedTv, 8);
        sparseIntArray.put(R.id.clickLy, 9);
        sparseIntArray.put(R.id.jointTv, 10);
        sparseIntArray.put(R.id.clickLy2, 11);
        sparseIntArray.put(R.id.speedName, 12);
        sparseIntArray.put(R.id.audio, 13);
        sparseIntArray.put(R.id.speedName2, 14);
        sparseIntArray.put(R.id.recordRv, 15);
        sparseIntArray.put(R.id.editLr, 16);
        sparseIntArray.put(R.id.rmoveTv, 17);
        sparseIntArray.put(R.id.shaveTv, 18);
        sparseIntArray.put(R.id.removeSel, 19);
        sparseIntArray.put(R.id.recordRvll, 20);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // For example, once this sets 1, a call to hasPendingBindings before the pass runs returns
        // true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock, so a write made on another thread is seen.
            return this.mDirtyFlags != 0;
        }
    }

    public FragmentWorksBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent1Container emptyImg, LinearLayout clickLy, LinearLayout speed, LinearLayout imgGo, LinearLayout imgAm, LinearLayout editLr, LinearLayout audio, LinearLayout clickLy2, LinearLayout recordRvll, LinearLayout backFg, LinearLayout video, StkRecycleView recordRv, TextView jointTv, TextView speedTv, TextView removeSel, TextView rmoveTv, TextView shaveTv, TextView speedName2, TextView speedName, TextView videoTv) {
        // Passes the container, ten LinearLayouts, the list and eight TextViews in the parent's
        // order, which differs from the slot numbering.
        super(bindingComponent, view, emptyImg, clickLy, speed, imgGo, imgAm, editLr, audio, clickLy2, recordRvll, backFg, video, recordRv, jointTv, speedTv, removeSel, rmoveTv, shaveTv, speedName2, speedName, videoTv);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, since no expressions exist.
            this.mDirtyFlags = 0L;
        }
    }
}
