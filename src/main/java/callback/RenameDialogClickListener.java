package callback;

import android.view.View;

import flc.ast.dialog.MyRenameDialog;

/**
 * Kind 0 is the rename dialog's confirm button, 1 its cancel button.
 */
public final class RenameDialogClickListener implements View.OnClickListener {
    public final MyRenameDialog dialog;
    public final int kind;

    public RenameDialogClickListener(MyRenameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 confirms; every other kind acts as cancel.
        if (kind == 0) {
            // The callback closes the dialog itself, and only once the name is accepted.
            MyRenameDialog.getRenameRight(dialog).onConfirm();
        } else {
            // Cancel only closes the dialog; no callback is told.
            dialog.dismiss();
        }
    }
}
