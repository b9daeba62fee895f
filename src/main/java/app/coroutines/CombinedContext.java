/*
 * Builds a context as a left-nested chain: each node holds the earlier contexts in left and one
 * element. fold visits elements oldest first, while get and minusKey check this node's element
 * before going left.
 */
package app.coroutines;

import app.ad.SplashAdBase;
import kotlin.jvm.functions.Function2;

/**
 * A left context plus one element; the element is the outer (later) one.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final ContextElement element;

    public CombinedContext(CoroutineContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        // The left chain is folded first; for [A, B] this runs op(op(initial, A), B).
        return (R) operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextElement get(ContextKey key) {
        ContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        // The key is held here, so only this element is dropped and left is kept as is.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Nothing was removed further left, so this node is returned by identity.
        if (newLeft == left) {
            return this;
        }
        // If removal emptied the left side, the lone element is returned, since an element is
        // itself a context.
        return newLeft == EmptyCoroutineContext.EMPTY ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return SplashAdBase.plusContext(this, context);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextFolds.ELEMENT_JOINER) + "]";
    }
}
