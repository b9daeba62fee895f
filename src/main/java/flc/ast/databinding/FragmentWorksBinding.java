package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the works tab (fragment_works); fields follow the Impl's slot order.
 */
public abstract class FragmentWorksBinding extends ViewDataBinding {
    public final StkEvent1Container emptyImg;
    public final LinearLayout clickLy;
    public final LinearLayout speed;
    public final LinearLayout imgGo;
    public final LinearLayout imgAm;
    public final LinearLayout editLr;
    public final LinearLayout audio;
    public final LinearLayout clickLy2;
    public final LinearLayout recordRvll;
    public final LinearLayout backFg;
    public final LinearLayout video;
    public final StkRecycleView recordRv;
    public final TextView jointTv;
    public final TextView speedTv;
    public final TextView removeSel;
    public final TextView rmoveTv;
    public final TextView shaveTv;
    public final TextView speedName2;
    public final TextView speedName;
    public final TextView videoTv;

    public FragmentWorksBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container stkEvent1Container, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, StkRecycleView stkRecycleView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super((Object) dataBindingComponent, view, 0);
        this.emptyImg = stkEvent1Container;
        this.clickLy = linearLayout;
        this.speed = linearLayout2;
        this.imgGo = linearLayout3;
        this.imgAm = linearLayout4;
        this.editLr = linearLayout5;
        this.audio = linearLayout6;
        this.clickLy2 = linearLayout7;
        this.recordRvll = linearLayout8;
        this.backFg = linearLayout9;
        this.video = linearLayout10;
        this.recordRv = stkRecycleView;
        this.jointTv = textView;
        this.speedTv = textView2;
        this.removeSel = textView3;
        this.rmoveTv = textView4;
        this.shaveTv = textView5;
        this.speedName2 = textView6;
        this.speedName = textView7;
        this.videoTv = textView8;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static FragmentWorksBinding bind(View root) {
        return new FragmentWorksBindingImpl(null, root,
                root.findViewById(R.id.emptyImg),
                root.findViewById(R.id.clickLy),
                root.findViewById(R.id.speed),
                root.findViewById(R.id.imgGo),
                root.findViewById(R.id.imgAm),
                root.findViewById(R.id.editLr),
                root.findViewById(R.id.audio),
                root.findViewById(R.id.clickLy2),
                root.findViewById(R.id.recordRvll),
                root.findViewById(R.id.backFg),
                root.findViewById(R.id.video),
                root.findViewById(R.id.recordRv),
                root.findViewById(R.id.jointTv),
                root.findViewById(R.id.speedTv),
                root.findViewById(R.id.removeSel),
                root.findViewById(R.id.rmoveTv),
                root.findViewById(R.id.shaveTv),
                root.findViewById(R.id.speedName2),
                root.findViewById(R.id.speedName),
                root.findViewById(R.id.videoTv));
    }
}
