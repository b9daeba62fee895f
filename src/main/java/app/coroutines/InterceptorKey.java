package app.coroutines;

/**
 * The key of the ContinuationInterceptor element.
 */
public final class InterceptorKey implements ContextKey {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final InterceptorKey KEY = new InterceptorKey();

    private InterceptorKey() {
    }
}
