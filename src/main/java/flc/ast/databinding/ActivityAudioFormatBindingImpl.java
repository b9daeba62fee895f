/*
 * Binds the audio format screen's views: back, title, player controls, four format choices and
 * save. No variables or observed fields are involved. A lock-guarded dirty flag tracks whether a
 * rebind is due: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings tests it. The static map numbers each view id from 1 to 12 in layout
 * order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityAudioFormatBindingImpl extends ActivityAudioFormatBinding {
    /**
     * Twelve entries, filled once in the static block and shared across instances.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports success for any id without storing anything, because there are no variables to
        // set.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.ivAudioSpeedImg, 2);
        sparseIntArray.put(R.id.tvName, 3);
        sparseIntArray.put(R.id.ivPlayer, 4);
        sparseIntArray.put(R.id.seekBar, 5);
        sparseIntArray.put(R.id.tvPlayTime, 6);
        sparseIntArray.put(R.id.tvTimeTotal, 7);
        sparseIntArray.put(R.id.ivFormatMp3, 8);
        sparseIntArray.put(R.id.ivFormatWav, 9);
        sparseIntArray.put(R.id.ivFormatFlac, 10);
        sparseIntArray.put(R.id.ivFormatAac, 11);
        sparseIntArray.put(R.id.tvSave, 12);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; the scheduled pass then reaches executeBindings,
        // which clears the 1 written here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so it sees the latest value.
            return this.mDirtyFlags != 0;
        }
    }

    public ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View view, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivPlayer, LinearLayout ivFormatAac, LinearLayout ivFormatFlac, LinearLayout ivFormatMp3, LinearLayout ivFormatWav, SeekBar seekBar, TextView tvName, TextView tvPlayTime, TextView tvTimeTotal, TextView tvSave) {
        // The views arrive in the parent's constructor order, which differs from the map's
        // numbering; for example, ivPlayer is third here but slot 4.
        super(bindingComponent, view, ivBack, ivAudioSpeedImg, ivPlayer, ivFormatAac, ivFormatFlac, ivFormatMp3, ivFormatWav, seekBar, tvName, tvPlayTime, tvTimeTotal, tvSave);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass.
            this.mDirtyFlags = 0L;
        }
    }
}
