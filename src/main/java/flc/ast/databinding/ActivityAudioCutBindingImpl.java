/*
 * Binds the views of the audio cut screen without any data variables or observed fields. The
 * parent class holds the view references, and this class keeps only a dirty flag and a static map
 * from view ids to slot numbers. invalidateAll raises the flag and asks for a rebind,
 * executeBindings lowers it, and hasPendingBindings reports it. All three use the instance's own
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import flc.ast.utils.StkAudioTrackView;

public class ActivityAudioCutBindingImpl extends ActivityAudioCutBinding {
    /**
     * Built once when the class loads, with eleven entries numbered 1 to 11, and shared by every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing is pending and any other value means a rebind is due; it is read and written
     * only inside synchronized blocks.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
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
        sparseIntArray.put(R.id.tvStartTime, 8);
        sparseIntArray.put(R.id.audioTrackView, 9);
        sparseIntArray.put(R.id.tvEndTime, 10);
        sparseIntArray.put(R.id.tvSave, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set first, so the pass this schedules finds work pending. For example, after
        // 1 is stored, hasPendingBindings returns true until executeBindings stores 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ActivityAudioCutBindingImpl(DataBindingComponent bindingComponent, View view, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivPlayer, SeekBar seekBar, StkAudioTrackView audioTrackView, TextView tvName, TextView tvEndTime, TextView tvPlayTime, TextView tvTimeTotal, TextView tvSave, TextView tvStartTime) {
        super(bindingComponent, view, ivBack, ivAudioSpeedImg, ivPlayer, seekBar, audioTrackView, tvName, tvEndTime, tvPlayTime, tvTimeTotal, tvSave, tvStartTime);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a bind pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
