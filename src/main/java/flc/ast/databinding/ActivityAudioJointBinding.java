package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.SlideRecyclerView;

/**
 * Holds the views of the joint screen; the list is a SlideRecyclerView.
 */
public abstract class ActivityAudioJointBinding extends ViewDataBinding {
    public final ImageView backView;
    public final LinearLayout layoutContainer;
    public final SlideRecyclerView listView;
    public final TextView titleView;

    public ActivityAudioJointBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LinearLayout linearLayout, SlideRecyclerView slideRecyclerView, TextView textView) {
        // The zero means no observable fields are tracked, so onFieldChange is never needed.
        super((Object) dataBindingComponent, view, 0);
        this.backView = imageView;
        this.layoutContainer = linearLayout;
        this.listView = slideRecyclerView;
        this.titleView = textView;
    }
}
