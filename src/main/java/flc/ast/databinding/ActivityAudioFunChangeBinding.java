/*
 * Gives the voice-change screen typed, final references to the nine views of one inflated layout:
 * three ImageViews, one StkRecycleView, one SeekBar and four TextViews. bind() finds each view by
 * id under the given root and hands them, in constructor order, to the Impl subclass. No variables
 * or observable fields are bound here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the voice-change screen (activity_audio_fun_change); fields follow the Impl's slot order.
 */
public abstract class ActivityAudioFunChangeBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivAudioSpeedImg;
    public final ImageView ivPlayer;
    public final StkRecycleView rvFunChange;
    public final SeekBar seekBar;
    public final TextView tvName;
    public final TextView tvPlayTime;
    public final TextView tvTimeTotal;
    public final TextView tvSave;

    public ActivityAudioFunChangeBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivPlayer, StkRecycleView rvFunChange, SeekBar seekBar, TextView tvName, TextView tvPlayTime, TextView tvTimeTotal, TextView tvSave) {
        // Zero local fields tells ViewDataBinding there is nothing observable to watch, so no
        // field change ever triggers a rebind.
        super(dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivAudioSpeedImg = ivAudioSpeedImg;
        this.ivPlayer = ivPlayer;
        this.rvFunChange = rvFunChange;
        this.seekBar = seekBar;
        this.tvName = tvName;
        this.tvPlayTime = tvPlayTime;
        this.tvTimeTotal = tvTimeTotal;
        this.tvSave = tvSave;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioFunChangeBinding bind(View root) {
        // findViewById takes its type from the matching constructor parameter. A layout view of
        // another class therefore throws ClassCastException here, and an id absent from the layout
        // yields a null field. The three ImageViews are adjacent, so swapping two of them still
        // compiles but binds the wrong view.
        return new ActivityAudioFunChangeBindingImpl(null, root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivAudioSpeedImg),
                root.findViewById(R.id.ivPlayer),
                root.findViewById(R.id.rvFunChange),
                root.findViewById(R.id.seekBar),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvPlayTime),
                root.findViewById(R.id.tvTimeTotal),
                root.findViewById(R.id.tvSave));
    }
}
