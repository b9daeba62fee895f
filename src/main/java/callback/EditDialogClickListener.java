/*
 * Routes a click in the edit popup to the callback that the dialog holds for that entry, picked by
 * kind.
 */
package callback;

import android.view.View;

import flc.ast.dialog.EditDialog;

/**
 * Kind 0 is the edit popup's rename entry, 1 share and 2 delete.
 */
public final class EditDialogClickListener implements View.OnClickListener {
    public final EditDialog dialog;
    public final int kind;

    public EditDialogClickListener(EditDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EditDialog.getReNamePath(dialog).rename();
                break;
            case 1:
                EditDialog.getShavePath(dialog).share();
                break;
            // Any kind other than 0 or 1 ends here and deletes.
            default:
                EditDialog.getDelPath(dialog).delete();
                break;
        }
    }
}
