package app.works.bind;

import flc.ast.dialog.EditDialog;
import flc.ast.fragment.WorksFragment;

import edit.DeletePathCallback;
import edit.RenamePathCallback;
import edit.ShavePathCallback;

/**
 * Holds the fragment and dialog that a delete, save or rename request from the edit dialog acts
 * on; it keeps no other state.
 */
public final class FragmentDialogBinding implements DeletePathCallback, ShavePathCallback, RenamePathCallback {
    public final WorksFragment fragment;

    public final EditDialog dialog;


    public FragmentDialogBinding(WorksFragment fragment, EditDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
