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
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;

    public FragmentToolsBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container stkEvent1Container, StkEvent5Container stkEvent5Container, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        super((Object) dataBindingComponent, view, 0);
        this.a = stkEvent1Container;
        this.b = stkEvent5Container;
        this.c = imageView;
        this.d = imageView2;
        this.e = imageView3;
        this.f = imageView4;
        this.g = linearLayout;
        this.h = linearLayout2;
        this.i = linearLayout3;
        this.j = linearLayout4;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static FragmentToolsBinding bind(View root) {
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
