/*
 * Run when the edit popup's delete entry is clicked.
 */
package callback;

public interface DeletePathCallback {
    void delete();
}
