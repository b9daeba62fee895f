/*
 * Resumes a suspended computation with a result, within its context.
 */
package app.coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
