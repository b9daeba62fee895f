/*
 * Holds the ten views of the home tab as final fields: a StkEvent1Container, a StkEvent5Container,
 * seven LinearLayouts and one ImageView. bind() resolves each view by id under the root and hands
 * them to the Impl subclass in constructor order. No data is bound, so screen code works with
 * these references directly.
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
 * Holds the views of the home tab (fragment_home_page); fields follow the Impl's slot order.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    public final StkEvent1Container emptyImg;
    public final StkEvent5Container event5Container;
    public final LinearLayout rtvChorus;
    public final LinearLayout rtvEthereal;
    public final LinearLayout rtvFunny;
    public final LinearLayout rtvHorror;
    public final LinearLayout rtvLolita;
    public final LinearLayout rtvRobot;
    public final LinearLayout rtvUncle;
    public final ImageView rtvChangeVideo;

    public FragmentHomePageBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container emptyImg, StkEvent5Container event5Container, LinearLayout rtvChorus, LinearLayout rtvEthereal, LinearLayout rtvFunny, LinearLayout rtvHorror, LinearLayout rtvLolita, LinearLayout rtvRobot, LinearLayout rtvUncle, ImageView rtvChangeVideo) {
        // Zero local fields tells ViewDataBinding there is nothing to observe.
        super(dataBindingComponent, view, 0);
        this.emptyImg = emptyImg;
        this.event5Container = event5Container;
        this.rtvChorus = rtvChorus;
        this.rtvEthereal = rtvEthereal;
        this.rtvFunny = rtvFunny;
        this.rtvHorror = rtvHorror;
        this.rtvLolita = rtvLolita;
        this.rtvRobot = rtvRobot;
        this.rtvUncle = rtvUncle;
        this.rtvChangeVideo = rtvChangeVideo;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static FragmentHomePageBinding bind(View root) {
        // The seven LinearLayouts, rtvChorus through rtvUncle, are passed in alphabetical order
        // and share one type. Swapping two of them compiles but silently binds the wrong view.
        // Each cast is inferred from its parameter, so a view of another class throws
        // ClassCastException and a missing id gives null.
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
