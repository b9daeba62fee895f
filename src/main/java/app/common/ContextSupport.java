package app.common;

import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;

public final class ContextSupport {
    /**
     * An element without its key is EMPTY; without any other key it is itself.
     */
    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        // A lone element holds only its own key, so any match leaves nothing.
        return element.get(key) != null ? EmptyCoroutineContext.EMPTY : element;
    }
}
