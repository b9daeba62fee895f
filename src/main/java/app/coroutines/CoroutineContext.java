/*
 * A keyed set of elements that can be read with get, folded, combined with plus, or reduced with
 * minusKey; each of these returns a context.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    <R> R fold(R initial, Function2 operation);

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
