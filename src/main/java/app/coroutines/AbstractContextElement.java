/*
 * A context element that also acts as a context holding only itself, keyed by the ContextKey given
 * at construction. get matches only that key, fold applies the operation exactly once, and
 * minusKey and plus are handed to shared helper code.
 */
package app.coroutines;

import app.ad.SplashAdBase;
import app.common.ContextSupport;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override // app.coroutines.CoroutineContext
    public <R> R fold(R initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // For example, folding with ContextFolds.ELEMENT_JOINER and initial "" returns this
        // element's toString.
        return (R) operation.invoke(initial, this);
    }

    @Override // app.coroutines.ContextElement, app.coroutines.CoroutineContext
    public ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // areEqual uses equals and tolerates null, so any key equal to this one returns this
        // element; every other key returns null.
        if (Intrinsics.areEqual(getKey(), key)) {
            return this;
        }
        return null;
    }

    @Override // app.coroutines.ContextElement
    public ContextKey getKey() {
        return this.key;
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext minusKey(ContextKey key) {
        return ContextSupport.minusKey(this, key);
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return SplashAdBase.plusContext(this, coroutineContext);
    }
}
