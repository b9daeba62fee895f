package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the audio picker (and of the video picker): the back button, the list and the
 * confirm button.
 */
public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView flAudioSelAudio;
    public final StkRecycleView rvAudioSelAudio;

    public ActivitySelAudioBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, StkRecycleView rvAudioSelAudio, TextView flAudioSelAudio) {
        // The zero means no observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.rvAudioSelAudio = rvAudioSelAudio;
        this.flAudioSelAudio = flAudioSelAudio;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivitySelAudioBinding bind(View root) {
        return new ActivitySelAudioBindingImpl(null, root, root.findViewById(R.id.ivBack), root.findViewById(R.id.rvAudioSelAudio),
                root.findViewById(R.id.flAudioSelAudio));
    }
}
