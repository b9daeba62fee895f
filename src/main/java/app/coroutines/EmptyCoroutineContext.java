/*
 * The context with no elements, held as the singleton EMPTY. ContextFolds compares against it by
 * reference, so it should be reached through EMPTY.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext EMPTY = new EmptyCoroutineContext();

    @Override // app.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        // With no elements, the operation is never called and initial is returned unchanged.
        return initial;
    }

    @Override // app.coroutines.CoroutineContext
    public final ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // No key ever matches, so get always returns null.
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // app.coroutines.CoroutineContext
    public final CoroutineContext minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // There is nothing to remove, so this same singleton is returned.
        return this;
    }

    @Override // app.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding to the empty context yields the argument itself; for example, EMPTY plus c is c.
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
