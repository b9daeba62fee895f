package callback;

// "Shave" is the code's name for share.
public interface ShavePathCallback {
    /**
     * Called by the edit popup's share entry, kind 1.
     */
    void share();
}
