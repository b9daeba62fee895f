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
 * Holds the views of the home tab (fragment_home_page); fields follow the Impl's slot order.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final ImageView j;

    public FragmentHomePageBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container stkEvent1Container, StkEvent5Container stkEvent5Container, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, ImageView imageView) {
        super((Object) dataBindingComponent, view, 0);
        this.a = stkEvent1Container;
        this.b = stkEvent5Container;
        this.c = linearLayout;
        this.d = linearLayout2;
        this.e = linearLayout3;
        this.f = linearLayout4;
        this.g = linearLayout5;
        this.h = linearLayout6;
        this.i = linearLayout7;
        this.j = imageView;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static FragmentHomePageBinding bind(View root) {
        return new FragmentHomePageBindingImpl(null, root,
                root.findViewById(R.id.emptyImg),
                root.findViewById(R.id.event5Container),
                root.findViewById(R.id.rtvChorus),
                root.findViewById(R.id.rtvEthereal),
                root.findViewById(R.id.rtvFunny),
                root.findViewById(R.id.rtvHorror),
                root.findViewById(R.id.rtvLolita),
                root.findViewById(R.id.rtvRobot),
                root.findViewById(R.id.rtvUncle),
                root.findViewById(R.id.rtvChangeVideo));
    }
}
