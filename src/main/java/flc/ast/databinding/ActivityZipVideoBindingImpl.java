/*
 * Binds the video compression screen, whose views are a full-screen video view, a playback bar
 * with time labels, size labels, a compression bar and a compress control. No variables or
 * observed fields are used. A static map gives the twelve view ids slots 1 to 12. A dirty flag
 * under the instance lock is raised by invalidateAll, which also requests a rebind, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import flc.ast.utils.MyFullScreen;

public class ActivityZipVideoBindingImpl extends ActivityZipVideoBinding {
    /**
     * Built once at class load. For example, vvZipVideo takes slot 2 and iv_zip_video_zip takes
     * slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id and keeps nothing, because the layout has no variables.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.vvZipVideo, 2);
        sparseIntArray.put(R.id.ivAudioSpeedImg, 3);
        sparseIntArray.put(R.id.tvName, 4);
        sparseIntArray.put(R.id.iv_zip_video_iv, 5);
        sparseIntArray.put(R.id.sbVideo, 6);
        sparseIntArray.put(R.id.tvVideoStart, 7);
        sparseIntArray.put(R.id.tvVideoEnd, 8);
        sparseIntArray.put(R.id.tvZipVideoOriSize, 9);
        sparseIntArray.put(R.id.tvZipVideoSize, 10);
        sparseIntArray.put(R.id.skpbZipProgressVideo, 11);
        sparseIntArray.put(R.id.iv_zip_video_zip, 12);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The pass this schedules later calls executeBindings, which drops the 1 stored just above
        // back to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same monitor as the writers, so a call from another thread sees the
            // current value.
            return this.mDirtyFlags != 0;
        }
    }

    public ActivityZipVideoBindingImpl(DataBindingComponent bindingComponent, View view, MyFullScreen vvZipVideo, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivZipVideoIv, SeekBar skpbZipProgressVideo, SeekBar sbVideo, TextView tvName, TextView tvZipVideoSize, TextView ivZipVideoZip, TextView tvVideoStart, TextView tvVideoEnd, TextView tvZipVideoOriSize) {
        // The video view comes first in the parent's order even though its slot is 2.
        // ivZipVideoZip is typed as a TextView.
        super(bindingComponent, view, vvZipVideo, ivBack, ivAudioSpeedImg, ivZipVideoIv, skpbZipProgressVideo, sbVideo, tvName, tvZipVideoSize, ivZipVideoZip, tvVideoStart, tvVideoEnd, tvZipVideoOriSize);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since there is nothing to evaluate.
            this.mDirtyFlags = 0L;
        }
    }
}
