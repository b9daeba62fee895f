/*
 * Declares the views of the audio joining screen as final fields and builds an instance from a
 * root view by id lookups. It registers no observed fields, and its concrete subclass supplies the
 * binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import flc.ast.utils.SlideRecyclerView;

public abstract class ActivityAudioJointBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout ivSplicingImport;
    public final SlideRecyclerView rvSplicingList;
    public final TextView tvSave;

    public ActivityAudioJointBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, LinearLayout ivSplicingImport, SlideRecyclerView rvSplicingList, TextView tvSave) {
        // 0 tells the data binding base class that no local fields are observed.
        super(dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivSplicingImport = ivSplicingImport;
        this.rvSplicingList = rvSplicingList;
        this.tvSave = tvSave;
    }

    /** Slot k gets the view with the k-th smallest id in the Impl's sViewsWithIds. */
    public static ActivityAudioJointBinding bind(View root) {
        // A view whose id is absent under root comes back as null from findViewById and is stored
        // as null. No binding component is passed.
        return new ActivityAudioJointBindingImpl(null, root, root.findViewById(R.id.ivBack), root.findViewById(R.id.ivSplicingImport),
                root.findViewById(R.id.rvSplicingList), root.findViewById(R.id.tvSave));
    }
}
