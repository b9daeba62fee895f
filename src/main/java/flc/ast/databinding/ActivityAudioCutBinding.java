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
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final SeekBar d;
    public final StkAudioTrackView e;
    public final TextView f;
    public final TextView tvEndTime;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView tvStartTime;

    public ActivityAudioCutBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, SeekBar seekBar, StkAudioTrackView stkAudioTrackView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super((Object) dataBindingComponent, view, 0);
        this.a = imageView;
        this.b = imageView2;
        this.c = imageView3;
        this.d = seekBar;
        this.e = stkAudioTrackView;
        this.f = textView;
        this.tvEndTime = textView2;
        this.h = textView3;
        this.i = textView4;
        this.j = textView5;
        this.tvStartTime = textView6;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioCutBinding bind(View root) {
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
