// Stand-in for the VideoHandle (EpMedia) editor's listener; EpEditor calls it on its worker thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
