/*
 * Holds the twenty views of the works tab as final fields: one StkEvent1Container, ten
 * LinearLayouts, one StkRecycleView and eight TextViews. bind() looks each view up by id under the
 * root and hands all twenty to the Impl subclass in constructor order. Nothing is observed or
 * bound as data, so keeping the constructor, the fields and the bind() arguments in the same order
 * is the one rule that holds this file together.
 */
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
    /**
     * speedName2 comes before speedName in the fields, the parameters and the bind() arguments.
     * Keep the three orders identical when editing.
     */
    public final TextView speedName2;
    public final TextView speedName;
    public final TextView videoTv;

    public FragmentWorksBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container emptyImg, LinearLayout clickLy, LinearLayout speed, LinearLayout imgGo, LinearLayout imgAm, LinearLayout editLr, LinearLayout audio, LinearLayout clickLy2, LinearLayout recordRvll, LinearLayout backFg, LinearLayout video, StkRecycleView recordRv, TextView jointTv, TextView speedTv, TextView removeSel, TextView rmoveTv, TextView shaveTv, TextView speedName2, TextView speedName, TextView videoTv) {
        // Zero local fields: no observables to register, so no rebinds are triggered.
        super(dataBindingComponent, view, 0);
        this.emptyImg = emptyImg;
        this.clickLy = clickLy;
        this.speed = speed;
        this.imgGo = imgGo;
        this.imgAm = imgAm;
        this.editLr = editLr;
        this.audio = audio;
        this.clickLy2 = clickLy2;
        this.recordRvll = recordRvll;
        this.backFg = backFg;
        this.video = video;
        this.recordRv = recordRv;
        this.jointTv = jointTv;
        this.speedTv = speedTv;
        this.removeSel = removeSel;
        this.rmoveTv = rmoveTv;
        this.shaveTv = shaveTv;
        this.speedName2 = speedName2;
        this.speedName = speedName;
        this.videoTv = videoTv;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static FragmentWorksBinding bind(View root) {
        // Every id here equals its field name, including rmoveTv and speedName2. The ten
        // LinearLayouts and the eight TextViews form long runs of one type, where swapping two
        // arguments compiles but binds the wrong view. A view of another class throws
        // ClassCastException from the inferred cast, and an id missing from the layout yields a
        // null field.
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
