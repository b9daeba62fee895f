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

    public ActivityAudioSpeedBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super((Object) dataBindingComponent, view, 0);
        this.ivBack = imageView;
        this.ivAudioSpeedImg = imageView2;
        this.ivAddAudioSpeed = imageView3;
        this.ivReduceAudioSpeed = imageView4;
        this.ivAddAudioTone = imageView5;
        this.ivReduceAudioTone = imageView6;
        this.ivPlayer = imageView7;
        this.seekBar = seekBar;
        this.pbAudioSpeed = seekBar2;
        this.pbAudioTone = seekBar3;
        this.tvName = textView;
        this.tvPlayTime = textView2;
        this.tvTimeTotal = textView3;
        this.tvSpeedAudio = textView4;
        this.tvToneAudio = textView5;
        this.tvSave = textView6;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioSpeedBinding bind(View root) {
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
