/*
 * Gives the cut screen typed access to its eleven views. bind looks up each view by id in the
 * inflated root and passes them in constructor order to ActivityAudioCutBindingImpl, which is the
 * concrete class actually created. The binding observes no variables, which is why zero is passed
 * to ViewDataBinding as the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import flc.ast.utils.StkAudioTrackView;

/**
 * Holds the views of the cut screen (activity_audio_cut); fields follow the Impl's slot order.
 */
public abstract class ActivityAudioCutBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivAudioSpeedImg;
    public final ImageView ivPlayer;
    public final SeekBar seekBar;
    public final StkAudioTrackView audioTrackView;
    public final TextView tvName;
    public final TextView tvEndTime;
    public final TextView tvPlayTime;
    public final TextView tvTimeTotal;
    public final TextView tvSave;
    public final TextView tvStartTime;

    public ActivityAudioCutBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivPlayer, SeekBar seekBar, StkAudioTrackView audioTrackView, TextView tvName, TextView tvEndTime, TextView tvPlayTime, TextView tvTimeTotal, TextView tvSave, TextView tvStartTime) {
        // The third argument is the number of observed local fields, and this binding has none.
        super(dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivAudioSpeedImg = ivAudioSpeedImg;
        this.ivPlayer = ivPlayer;
        this.seekBar = seekBar;
        this.audioTrackView = audioTrackView;
        this.tvName = tvName;
        this.tvEndTime = tvEndTime;
        this.tvPlayTime = tvPlayTime;
        this.tvTimeTotal = tvTimeTotal;
        this.tvSave = tvSave;
        this.tvStartTime = tvStartTime;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioCutBinding bind(View root) {
        // Views are matched to fields only by argument position, so the order must match the
        // constructor. Swapping two views of the same type, such as tvEndTime and tvPlayTime,
        // would still compile but bind the wrong labels. The DataBindingComponent is null, and an
        // id missing from the layout makes findViewById return null for that field.
        return new ActivityAudioCutBindingImpl(null, root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivAudioSpeedImg),
                root.findViewById(R.id.ivPlayer),
                root.findViewById(R.id.seekBar),
                root.findViewById(R.id.audioTrackView),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvEndTime),
                root.findViewById(R.id.tvPlayTime),
                root.findViewById(R.id.tvTimeTotal),
                root.findViewById(R.id.tvSave),
                root.findViewById(R.id.tvStartTime));
    }
}
