package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import flc.ast.utils.MyFullScreen;

/**
 * Holds the views of the video compress screen (activity_zip_video); fields follow the Impl's slot order.
 */
public abstract class ActivityZipVideoBinding extends ViewDataBinding {
    public final MyFullScreen vvZipVideo;
    public final ImageView ivBack;
    public final ImageView ivAudioSpeedImg;
    public final ImageView ivZipVideoIv;
    public final SeekBar skpbZipProgressVideo;
    public final SeekBar sbVideo;
    public final TextView tvName;
    public final TextView tvZipVideoSize;
    public final TextView ivZipVideoZip;
    public final TextView tvVideoStart;
    public final TextView tvVideoEnd;
    public final TextView l;

    public ActivityZipVideoBinding(DataBindingComponent dataBindingComponent, View view, MyFullScreen myFullScreen, ImageView imageView, ImageView imageView2, ImageView imageView3, SeekBar seekBar, SeekBar seekBar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super((Object) dataBindingComponent, view, 0);
        this.vvZipVideo = myFullScreen;
        this.ivBack = imageView;
        this.ivAudioSpeedImg = imageView2;
        this.ivZipVideoIv = imageView3;
        this.skpbZipProgressVideo = seekBar;
        this.sbVideo = seekBar2;
        this.tvName = textView;
        this.tvZipVideoSize = textView2;
        this.ivZipVideoZip = textView3;
        this.tvVideoStart = textView4;
        this.tvVideoEnd = textView5;
        this.l = textView6;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityZipVideoBinding bind(View root) {
        return new ActivityZipVideoBindingImpl(null, root,
                root.findViewById(R.id.vvZipVideo),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivAudioSpeedImg),
                root.findViewById(R.id.iv_zip_video_iv),
                root.findViewById(R.id.skpbZipProgressVideo),
                root.findViewById(R.id.sbVideo),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvZipVideoSize),
                root.findViewById(R.id.iv_zip_video_zip),
                root.findViewById(R.id.tvVideoStart),
                root.findViewById(R.id.tvVideoEnd),
                root.findViewById(R.id.tvZipVideoOriSize));
    }
}
