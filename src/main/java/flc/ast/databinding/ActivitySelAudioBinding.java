package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the audio picker: the back button, the list and the view shown when the list
 * is empty.
 */
public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    public final ImageView backView;
    public final TextView emptyView;
    public final StkRecycleView listView;

    public ActivitySelAudioBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, StkRecycleView stkRecycleView, TextView textView) {
        // The zero means no observable fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        this.backView = imageView;
        this.listView = stkRecycleView;
        this.emptyView = textView;
    }
}
