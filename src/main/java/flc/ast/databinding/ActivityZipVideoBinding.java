/*
 * Keeps the twelve views of the video compress layout as final fields: a MyFullScreen video view,
 * three ImageViews, two SeekBars and six TextViews. bind() finds each view under the root by id
 * and gives them to the Impl subclass in constructor order. The binding carries no variables or
 * observables of its own.
 */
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
    /**
     * MyFullScreen measures itself to whatever size the layout offers, ignoring the video's aspect
     * ratio.
     */
    public final MyFullScreen vvZipVideo;
    public final ImageView ivBack;
    public final ImageView ivAudioSpeedImg;
    public final ImageView ivZipVideoIv;
    public final SeekBar skpbZipProgressVideo;
    public final SeekBar sbVideo;
    public final TextView tvName;
    public final TextView tvZipVideoSize;
    /**
     * Typed as TextView although its id is iv_zip_video_zip. The view under that id must be a
     * TextView, or bind() fails with ClassCastException.
     */
    public final TextView ivZipVideoZip;
    public final TextView tvVideoStart;
    public final TextView tvVideoEnd;
    public final TextView tvZipVideoOriSize;

    public ActivityZipVideoBinding(DataBindingComponent dataBindingComponent, View view, MyFullScreen vvZipVideo, ImageView ivBack, ImageView ivAudioSpeedImg, ImageView ivZipVideoIv, SeekBar skpbZipProgressVideo, SeekBar sbVideo, TextView tvName, TextView tvZipVideoSize, TextView ivZipVideoZip, TextView tvVideoStart, TextView tvVideoEnd, TextView tvZipVideoOriSize) {
        // Zero local fields: no observables, so no automatic rebinds.
        super(dataBindingComponent, view, 0);
        this.vvZipVideo = vvZipVideo;
        this.ivBack = ivBack;
        this.ivAudioSpeedImg = ivAudioSpeedImg;
        this.ivZipVideoIv = ivZipVideoIv;
        this.skpbZipProgressVideo = skpbZipProgressVideo;
        this.sbVideo = sbVideo;
        this.tvName = tvName;
        this.tvZipVideoSize = tvZipVideoSize;
        this.ivZipVideoZip = ivZipVideoZip;
        this.tvVideoStart = tvVideoStart;
        this.tvVideoEnd = tvVideoEnd;
        this.tvZipVideoOriSize = tvZipVideoOriSize;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityZipVideoBinding bind(View root) {
        // The two SeekBars and the six TextViews each sit in a run of one type, so a swap within a
        // run compiles yet binds the wrong view. An id missing from the layout leaves its field
        // null.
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
