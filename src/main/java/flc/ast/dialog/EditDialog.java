/*
 * Shows a three-item edit menu (rename, shave, delete) as a compact popup anchored near a screen
 * position. Callers set the position with setX/setY and attach the three path callbacks before
 * calling show(). When the dialog is created, initView gives each item an EditDialogClickListener
 * built from this dialog and a fixed index. The static getters let code holding only the dialog
 * read its callbacks back. show() then moves and sizes the window from x and y.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import callback.EditDialogClickListener;
import callback.DeletePathCallback;
import callback.RenamePathCallback;
import callback.ShavePathCallback;

import flc.ast.R;

public class EditDialog extends Dialog {

    /**
     * Screen coordinates used by show(); both default to 0, so without setX the popup gets x =
     * -260.
     */
    public int x = 0, y = 0;
    private TextView tvRename, tvDelete, tvShave;

    private RenamePathCallback reNamePath;
    private DeletePathCallback delPath;
    private ShavePathCallback shavePath;

    /**
     * Static accessor taking the dialog explicitly; it returns null until setReNamePath has been
     * called.
     */
    public static RenamePathCallback getReNamePath(EditDialog editDialog) {
        return editDialog.reNamePath;
    }

    public static DeletePathCallback getDelPath(EditDialog editDialog) {
        return editDialog.delPath;
    }

    public static ShavePathCallback getShavePath(EditDialog editDialog) {
        return editDialog.shavePath;
    }

    public EditDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public void setReNamePath(RenamePathCallback reNamePath) {
        this.reNamePath = reNamePath;
    }

    public void setDelPath(DeletePathCallback delPath) {
        this.delPath = delPath;
    }

    public void setShavePath(ShavePathCallback shavePath) {
        this.shavePath = shavePath;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        initView();
    }

    private void initView() {
        tvRename = findViewById(R.id.tvRename);
        tvDelete = findViewById(R.id.tvDelete);
        tvShave = findViewById(R.id.tvShave);

        // Indices passed to the listener: 0 rename, 1 shave, 2 delete; the listener receives this
        // dialog rather than the callbacks themselves.
        tvRename.setOnClickListener(new EditDialogClickListener(this, 0));
        tvShave.setOnClickListener(new EditDialogClickListener(this, 1));
        tvDelete.setOnClickListener(new EditDialogClickListener(this, 2));
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Top-start gravity makes x and y offsets from the top-left corner; for x = 500, y = 300
        // the popup sits at (240, 280).
        params.y = y - 20;
        params.x = x - 260;
        // Removes the decor view's padding so the window wraps the menu content exactly.
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
