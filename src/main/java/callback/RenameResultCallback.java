package callback;

/**
 * Called when the rename dialog's confirm button is pressed.
 */
public interface RenameResultCallback {
    /**
     * Must dismiss the dialog itself, and only once the name is accepted.
     */
    void onConfirm();
}
