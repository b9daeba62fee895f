/*
 * Collects the sixteen views of the speed and pitch layout as final fields: seven ImageViews,
 * three SeekBars and six TextViews. bind() resolves every view by id under the root and passes
 * them to the Impl subclass in constructor order. Nothing here binds variables or observes data,
 * so the fields are the whole contract with the screen code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Holds the views of the speed and pitch screen (activity_audio_speed); fields follow the Impl's slot order.
 */
public abstract class ActivityAudioSpeedBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivAudioSpeedImg;
    public final ImageView ivAddAudioSpeed;
    public final ImageView ivReduceAudioSpeed;
    public final ImageView ivAddAudioTone;
    public final ImageView ivReduceAudioTone;
    public final ImageView ivPlayer;
    public final SeekBar seekBar;
    public final SeekBar pbAudioSpeed;
    public final SeekBar pbAudioTone;
    public final TextView tvName;
    public final TextView tvPlayTime;
    public final TextView tvTimeTotal;
    public final TextView tvSpeedAudio;
    public final TextView tvToneAudio;
    public final TextView tvSave;

    public ActivityAudioSpeedBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivAddAudioSpeed, ImageView ivReduceAudioSpeed, ImageView ivAddAudioTone, ImageView ivReduceAudioTone, ImageView ivPlayer, SeekBar seekBar, SeekBar pbAudioSpeed, SeekBar pbAudioTone, TextView tvName, TextView tvPlayTime, TextView tvTimeTotal, TextView tvSpeedAudio, TextView tvToneAudio, TextView tvSave) {
        // No local observable fields, so ViewDataBinding never schedules a rebind from a field
        // change.
        super(dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivAudioSpeedImg = ivAudioSpeedImg;
        this.ivAddAudioSpeed = ivAddAudioSpeed;
        this.ivReduceAudioSpeed = ivReduceAudioSpeed;
        this.ivAddAudioTone = ivAddAudioTone;
        this.ivReduceAudioTone = ivReduceAudioTone;
        this.ivPlayer = ivPlayer;
        this.seekBar = seekBar;
        this.pbAudioSpeed = pbAudioSpeed;
        this.pbAudioTone = pbAudioTone;
        this.tvName = tvName;
        this.tvPlayTime = tvPlayTime;
        this.tvTimeTotal = tvTimeTotal;
        this.tvSpeedAudio = tvSpeedAudio;
        this.tvToneAudio = tvToneAudio;
        this.tvSave = tvSave;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioSpeedBinding bind(View root) {
        // Four ids use underscores (iv_add_audio_speed and the three after it) while their fields
        // are camel case, so a search on the field name does not find the id. The runs of one type
        // are long: seven ImageViews, then three SeekBars, then six TextViews. Swapping two
        // arguments within a run compiles yet binds the wrong view. A layout view of the wrong
        // class throws ClassCastException from the inferred cast, and a missing id passes null.
        return new ActivityAudioSpeedBindingImpl(null, root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivAudioSpeedImg),
                root.findViewById(R.id.iv_add_audio_speed),
                root.findViewById(R.id.iv_reduce_audio_speed),
                root.findViewById(R.id.iv_add_audio_tone),
                root.findViewById(R.id.iv_reduce_audio_tone),
                root.findViewById(R.id.ivPlayer),
                root.findViewById(R.id.seekBar),
                root.findViewById(R.id.pbAudioSpeed),
                root.findViewById(R.id.pbAudioTone),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvPlayTime),
                root.findViewById(R.id.tvTimeTotal),
                root.findViewById(R.id.tvSpeedAudio),
                root.findViewById(R.id.tvToneAudio),
                root.findViewById(R.id.tvSave));
    }
}
