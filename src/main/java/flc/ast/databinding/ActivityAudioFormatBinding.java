/*
 * Gives the format screen typed access to its twelve views. bind looks up each view by id in the
 * inflated root and passes them in constructor order to ActivityAudioFormatBindingImpl, which is
 * the concrete class actually created. The binding observes no variables, so zero is passed to
 * ViewDataBinding as the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Holds the views of the format screen (activity_audio_format); fields follow the Impl's slot order.
 */
public abstract class ActivityAudioFormatBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivAudioSpeedImg;
    public final ImageView ivPlayer;
    /**
     * The four ivFormat fields are typed as LinearLayout, not ImageView, so they hold the
     * containers with those ids.
     */
    public final LinearLayout ivFormatAac;
    public final LinearLayout ivFormatFlac;
    public final LinearLayout ivFormatMp3;
    public final LinearLayout ivFormatWav;
    public final SeekBar seekBar;
    public final TextView tvName;
    public final TextView tvPlayTime;
    public final TextView tvTimeTotal;
    public final TextView tvSave;

    public ActivityAudioFormatBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivPlayer, LinearLayout ivFormatAac, LinearLayout ivFormatFlac, LinearLayout ivFormatMp3, LinearLayout ivFormatWav, SeekBar seekBar, TextView tvName, TextView tvPlayTime, TextView tvTimeTotal, TextView tvSave) {
        // The third argument is the number of observed local fields, and this binding has none.
        super(dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivAudioSpeedImg = ivAudioSpeedImg;
        this.ivPlayer = ivPlayer;
        this.ivFormatAac = ivFormatAac;
        this.ivFormatFlac = ivFormatFlac;
        this.ivFormatMp3 = ivFormatMp3;
        this.ivFormatWav = ivFormatWav;
        this.seekBar = seekBar;
        this.tvName = tvName;
        this.tvPlayTime = tvPlayTime;
        this.tvTimeTotal = tvTimeTotal;
        this.tvSave = tvSave;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioFormatBinding bind(View root) {
        // Views are matched to fields only by argument position, so the order must match the
        // constructor. The four LinearLayouts in particular would swap silently if reordered, for
        // example binding ivFormatMp3 where ivFormatWav belongs. The DataBindingComponent is null,
        // and an id missing from the layout leaves that field null.
        return new ActivityAudioFormatBindingImpl(null, root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivAudioSpeedImg),
                root.findViewById(R.id.ivPlayer),
                root.findViewById(R.id.ivFormatAac),
                root.findViewById(R.id.ivFormatFlac),
                root.findViewById(R.id.ivFormatMp3),
                root.findViewById(R.id.ivFormatWav),
                root.findViewById(R.id.seekBar),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvPlayTime),
                root.findViewById(R.id.tvTimeTotal),
                root.findViewById(R.id.tvSave));
    }
}
