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
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final SeekBar h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    public ActivityAudioFormatBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super((Object) dataBindingComponent, view, 0);
        this.a = imageView;
        this.b = imageView2;
        this.c = imageView3;
        this.d = linearLayout;
        this.e = linearLayout2;
        this.f = linearLayout3;
        this.g = linearLayout4;
        this.h = seekBar;
        this.i = textView;
        this.j = textView2;
        this.k = textView3;
        this.l = textView4;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioFormatBinding bind(View root) {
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
