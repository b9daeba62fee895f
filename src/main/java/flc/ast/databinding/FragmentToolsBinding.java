/*
 * Holds the ten views of the tools tab as final fields: two stark containers, four ImageViews and
 * four LinearLayouts whose ids name aac, flac, mp3 and wav. bind() finds each view by id under the
 * root and passes them, in constructor order, to the Impl subclass. It binds no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the tools tab (fragment_tools); fields follow the Impl's slot order.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
    public final StkEvent1Container emptyImg;
    public final StkEvent5Container event5Container;
    public final ImageView ivCut;
    public final ImageView rtvMerge;
    public final ImageView rtvCut;
    public final ImageView rtvChangeVideo;
    public final LinearLayout llFormatAac;
    public final LinearLayout llFormatFlac;
    public final LinearLayout llFormatMp3;
    public final LinearLayout llFormatWav;

    public FragmentToolsBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container emptyImg, StkEvent5Container event5Container, ImageView ivCut, ImageView rtvMerge, ImageView rtvCut, ImageView rtvChangeVideo, LinearLayout llFormatAac, LinearLayout llFormatFlac, LinearLayout llFormatMp3, LinearLayout llFormatWav) {
        // No local observable fields, hence no rebinds on field change.
        super(dataBindingComponent, view, 0);
        this.emptyImg = emptyImg;
        this.event5Container = event5Container;
        this.ivCut = ivCut;
        this.rtvMerge = rtvMerge;
        this.rtvCut = rtvCut;
        this.rtvChangeVideo = rtvChangeVideo;
        this.llFormatAac = llFormatAac;
        this.llFormatFlac = llFormatFlac;
        this.llFormatMp3 = llFormatMp3;
        this.llFormatWav = llFormatWav;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static FragmentToolsBinding bind(View root) {
        // ivCut and rtvCut are both ImageViews in the same run, as are the four format layouts.
        // Swapping two arguments of one type compiles and binds the wrong view. A view of another
        // class under an id throws ClassCastException, and an absent id gives null.
        return new FragmentToolsBindingImpl(null, root,
                root.findViewById(R.id.emptyImg),
                root.findViewById(R.id.event5Container),
                root.findViewById(R.id.ivCut),
                root.findViewById(R.id.rtvMerge),
                root.findViewById(R.id.rtvCut),
                root.findViewById(R.id.rtvChangeVideo),
                root.findViewById(R.id.llFormatAac),
                root.findViewById(R.id.llFormatFlac),
                root.findViewById(R.id.llFormatMp3),
                root.findViewById(R.id.llFormatWav));
    }
}
