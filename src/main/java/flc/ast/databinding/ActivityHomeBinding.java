/*
 * Looks up the five views of the home layout by id in its own constructor and binds no data.
 * Because of that, every ViewDataBinding hook below is a no-op or returns a fixed answer.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Holds the views of the home screen (activity_home): the fragment host and the bottom tab bar.
 * It has no variables, so it needs no Impl.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flHomeContent;
    public final LinearLayout llHomeTab;
    public final TextView tvTabHome;
    public final TextView tvTabTools;
    public final TextView tvTabWorks;

    public ActivityHomeBinding(View view) {
        // A null component and zero local fields mean there are no binding adapters and no
        // observables.
        super(null, view, 0);
        this.flHomeContent = view.findViewById(R.id.flHomeContent);
        this.llHomeTab = view.findViewById(R.id.llHomeTab);
        this.tvTabHome = view.findViewById(R.id.tvTabHome);
        this.tvTabTools = view.findViewById(R.id.tvTabTools);
        this.tvTabWorks = view.findViewById(R.id.tvTabWorks);
    }

    public static ActivityHomeBinding bind(View root) {
        return new ActivityHomeBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        // The scheduled rebind ends in executeBindings, which does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
