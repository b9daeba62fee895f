/*
 * Binds the audio speed and tone screen, whose views are a playback bar, a speed bar and a tone
 * bar, each bar with its own buttons and labels, plus back and save. There are no data variables
 * or observed fields. A static map gives the sixteen view ids slots 1 to 16 in layout order. A
 * dirty flag under the instance lock tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityAudioSpeedBindingImpl extends ActivityAudioSpeedBinding {
    /**
     * Filled once at class load; for example, pbAudioSpeed gets slot 10 and pbAudioTone gets slot
     * 14.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only 0 and 1 are written here: 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id and drops the value, since the layout declares no variables.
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
        sparseIntArray.put(R.id.tvSpeedAudio, 8);
        sparseIntArray.put(R.id.iv_reduce_audio_speed, 9);
        sparseIntArray.put(R.id.pbAudioSpeed, 10);
        sparseIntArray.put(R.id.iv_add_audio_speed, 11);
        sparseIntArray.put(R.id.tvToneAudio, 12);
        sparseIntArray.put(R.id.iv_reduce_audio_tone, 13);
        sparseIntArray.put(R.id.pbAudioTone, 14);
        sparseIntArray.put(R.id.iv_add_audio_tone, 15);
        sparseIntArray.put(R.id.tvSave, 16);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block, once the flag shows that a rebind is needed.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, this is true between an invalidateAll call and the next executeBindings
            // call.
            return this.mDirtyFlags != 0;
        }
    }

    public ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View view, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivAddAudioSpeed, ImageView ivReduceAudioSpeed, ImageView ivAddAudioTone, ImageView ivReduceAudioTone, ImageView ivPlayer, SeekBar seekBar, SeekBar pbAudioSpeed, SeekBar pbAudioTone, TextView tvName, TextView tvPlayTime, TextView tvTimeTotal, TextView tvSpeedAudio, TextView tvToneAudio, TextView tvSave) {
        // All sixteen views go to the parent unchanged. Three of them are SeekBars: playback,
        // speed and tone.
        super(bindingComponent, view, ivBack, ivAudioSpeedImg, ivAddAudioSpeed, ivReduceAudioSpeed, ivAddAudioTone, ivReduceAudioTone, ivPlayer, seekBar, pbAudioSpeed, pbAudioTone, tvName, tvPlayTime, tvTimeTotal, tvSpeedAudio, tvToneAudio, tvSave);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag completes the pass.
            this.mDirtyFlags = 0L;
        }
    }
}
