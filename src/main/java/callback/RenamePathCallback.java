/*
 * Run when the edit popup's rename entry is clicked.
 */
package callback;

public interface RenamePathCallback {
    void rename();
}
