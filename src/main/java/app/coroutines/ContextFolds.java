/*
 * Supplies the two shared fold operations used when describing and combining contexts. Both
 * instances are built with arity 2 and differ only in kind. The merger removes any element with
 * the same key, so the new element replaces the old one. It then rebuilds the chain so that any
 * continuation interceptor ends up outermost, with the other elements inside it.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Kind 0 joins element descriptions; any other kind merges contexts, keeping the interceptor last.
public final class ContextFolds extends Lambda implements Function2 {
    public static final ContextFolds ELEMENT_JOINER = new ContextFolds(2, 0);
    public static final ContextFolds CONTEXT_MERGER = new ContextFolds(2, 1);
    public final int kind;

    public ContextFolds(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object acc, Object element) {
        switch (kind) {
            case 0: {
                String acc2 = (String) acc;
                ContextElement element2 = (ContextElement) element;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // An empty accumulator takes the element alone. For example, "" with A gives "A",
                // and then "A" with B gives "A, B".
                String merged = acc2.length() == 0 ? element2.toString() : acc2 + ", " + element2;
                return merged;
            }
            default: {
                CoroutineContext acc3 = (CoroutineContext) acc;
                ContextElement element3 = (ContextElement) element;
                CoroutineContext result = element3;
                Intrinsics.checkNotNullParameter(acc3, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Dropping the element's own key first means that adding an element with an
                // existing key replaces the older one.
                CoroutineContext left = acc3.minusKey(element3.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.EMPTY;
                // If nothing is left, the result is the element by itself.
                if (left != empty) {
                    InterceptorKey key = InterceptorKey.KEY;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) left.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(left, element3);
                    } else {
                        CoroutineContext withoutInterceptor = left.minusKey(key);
                        if (withoutInterceptor == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(withoutInterceptor, element3), interceptor);
                        }
                    }
                }
                return result;
            }
        }
    }
}
