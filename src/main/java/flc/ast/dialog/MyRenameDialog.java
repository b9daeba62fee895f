/*
 * Bottom-anchored dialog with a text field and confirm and cancel buttons for entering a new name.
 * Callers register a RenameResultCallback with setRenameRight before the dialog is shown. When the
 * dialog is created, the buttons get RenameDialogClickListeners built from this dialog with index
 * 0 (confirm) or 1 (cancel). The entered text is read through getReEtRename, and the callback
 * through the static getRenameRight.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import callback.RenameDialogClickListener;
import callback.RenameResultCallback;

import flc.ast.R;

public class MyRenameDialog extends Dialog {

    private TextView ivRenameCancel, ivRenameRight;
    private EditText etRename;

    private String reEtRename;

    private RenameResultCallback renameRight;

    /**
     * Reads the field's current text on each call and caches it in reEtRename. It works only after
     * the dialog has been created, because etRename is assigned in initView.
     */
    public String getReEtRename() {
        this.reEtRename = etRename.getText().toString();
        return this.reEtRename;
    }

    public static RenameResultCallback getRenameRight(MyRenameDialog renameDialog) {
        return renameDialog.renameRight;
    }

    public MyRenameDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public void setRenameRight(RenameResultCallback renameRight) {
        this.renameRight = renameRight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rename);
        initView();
    }

    private void initView() {
        etRename = findViewById(R.id.renameEt);
        ivRenameRight = findViewById(R.id.subtvRe);
        ivRenameCancel = findViewById(R.id.cancleReTv);
        // Index 0 marks confirm and 1 marks cancel; both listeners get the dialog itself and can
        // reach the text and the callback from it.
        ivRenameRight.setOnClickListener(new RenameDialogClickListener(this, 0));
        ivRenameCancel.setOnClickListener(new RenameDialogClickListener(this, 1));
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are set after super.show(); the dialog spans the full width and sits
        // 80 pixels above the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = 80;
        getWindow().setAttributes(params);
    }
}
