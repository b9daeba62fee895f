/*
 * A context element that can wrap continuations and later release them.
 */
package app.coroutines;

public interface ContinuationInterceptor extends ContextElement {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
