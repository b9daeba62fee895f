/*
 * Handles the three actions of an item's edit dialog. Each action closes that dialog first, then
 * uses WorksFragment's static helpers to show the fragment's rename dialog or delete dialog, or to
 * share the record.
 */
package app.works.bind;

import flc.ast.dialog.EditDialog;
import flc.ast.fragment.WorksFragment;

import callback.DeletePathCallback;
import callback.RenamePathCallback;
import callback.ShavePathCallback;

public final class FragmentDialogBinding implements DeletePathCallback, ShavePathCallback, RenamePathCallback {
    public final WorksFragment fragment;

    public final EditDialog dialog;


    public FragmentDialogBinding(WorksFragment fragment, EditDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void rename() {
        dialog.dismiss();
        // The rename dialog is reused, so the name typed last time is cleared.
        WorksFragment.getEtReFile(fragment).setText("");
        WorksFragment.getMyRenameDialog(fragment).show();
    }

    @Override
    public void share() {
        // Sharing opens no further dialog from here, so closing the edit dialog is the only step
        // before it.
        dialog.dismiss();
        WorksFragment.shareRecord(fragment);
    }

    @Override
    public void delete() {
        dialog.dismiss();
        WorksFragment.getMyDelDialog(fragment).show();
    }
}
