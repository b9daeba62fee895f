package app.callback;

import android.content.Context;

// Holds the context of a kind 0 MultiCallback.
public final class ContextHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
