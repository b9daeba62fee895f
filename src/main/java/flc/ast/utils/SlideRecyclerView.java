/*
 * A RecyclerView subclass adding no behaviour. Its single constructor takes attributes, so layouts
 * inflate it.
 */
package flc.ast.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

// The join screen's list of clips.
public class SlideRecyclerView extends RecyclerView {
    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
