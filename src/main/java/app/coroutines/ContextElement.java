package app.coroutines;

/**
 * A context element: a context holding only itself under its key.
 */
public interface ContextElement extends CoroutineContext {
    /**
     * The key this element answers to in get and minusKey.
     */
    ContextKey getKey();
}
