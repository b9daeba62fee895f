/*
 * Binds the home page views, which are an ad-style container pair, seven effect entries and a
 * change-video button, without data variables. The parent class keeps the view fields. This class
 * adds a static map of ten view ids to slots 1 to 10, and a dirty flag under the instance lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {
    /**
     * Ten entries filled once and shared. For example, rtvChangeVideo is slot 1 and
     * event5Container is slot 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is accepted, and the value is thrown away.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rtvChangeVideo, 1);
        sparseIntArray.put(R.id.emptyImg, 2);
        sparseIntArray.put(R.id.rtvChorus, 3);
        sparseIntArray.put(R.id.rtvRobot, 4);
        sparseIntArray.put(R.id.rtvLolita, 5);
        sparseIntArray.put(R.id.rtvEthereal, 6);
        sparseIntArray.put(R.id.rtvHorror, 7);
        sparseIntArray.put(R.id.rtvFunny, 8);
        sparseIntArray.put(R.id.rtvUncle, 9);
        sparseIntArray.put(R.id.event5Container, 10);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag reads 1 from here until the requested pass runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only while the flag is non-zero.
            return this.mDirtyFlags != 0;
        }
    }

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent1Container emptyImg, StkEvent5Container event5Container, LinearLayout rtvChorus, LinearLayout rtvEthereal, LinearLayout rtvFunny, LinearLayout rtvHorror, LinearLayout rtvLolita, LinearLayout rtvRobot, LinearLayout rtvUncle, ImageView rtvChangeVideo) {
        // The containers come first and the ImageView last, in the parent's order rather than the
        // map's.
        super(bindingComponent, view, emptyImg, event5Container, rtvChorus, rtvEthereal, rtvFunny, rtvHorror, rtvLolita, rtvRobot, rtvUncle, rtvChangeVideo);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, the bind pass is just this reset.
            this.mDirtyFlags = 0L;
        }
    }
}
