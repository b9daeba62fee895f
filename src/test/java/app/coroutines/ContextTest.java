/*
 * Tests an immutable coroutine context in which each element is a context holding just itself
 * under its key. plus joins contexts, and an element with a key already present replaces the old
 * one and moves to the end. An interceptor stays last whatever is added after it. minusKey drops
 * one key, and removing the last element gives the EMPTY singleton, which plus treats as a no-op
 * on either side. fold visits elements in order, which the bracketed toString text reflects.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ContextTest {
    /**
     * Two anonymous keys, distinct only by identity, which is all the lookups compare.
     */
    static final ContextKey KA = new ContextKey() { }, KB = new ContextKey() { };

    /**
     * A named element, so toString of a combined context reads as the names in order.
     */
    static class El extends AbstractContextElement {
        final String name;

        El(ContextKey key, String name) { super(key); this.name = name; }

        public String toString() { return name; }
    }

    /**
     * Registered under the interceptor key and passing continuations through unchanged; only its
     * placement in the context is under test.
     */
    static class Interceptor extends El implements ContinuationInterceptor {
        Interceptor() { super(InterceptorKey.KEY, "I"); }

        public Continuation interceptContinuation(Continuation c) { return c; }

        public void releaseInterceptedContinuation(Continuation c) { }
    }

    /**
     * a2 shares KA with a, to show that a second element with the same key replaces the first.
     */
    final El a = new El(KA, "A"), b = new El(KB, "B"), a2 = new El(KA, "A2");

    @Test
    public void elementIsContextOfItself() {
        assertSame(a, a.get(KA));
        assertNull(a.get(KB));
        assertSame(EmptyCoroutineContext.EMPTY, a.minusKey(KA));
        assertSame(a, a.minusKey(KB));
        assertSame(a, a.plus(EmptyCoroutineContext.EMPTY));
        assertSame(a, EmptyCoroutineContext.EMPTY.plus(a));
        // Folding a single element through the joiner from an empty start yields just its name,
        // with no brackets or separators.
        assertEquals("A", a.fold("", ContextFolds.ELEMENT_JOINER));
    }

    @Test
    public void plusGetReplaceMinusFoldAndText() {
        CoroutineContext ab = a.plus(b);
        assertSame(a, ab.get(KA));
        assertSame(b, ab.get(KB));
        assertEquals("[A, B]", ab.toString());
        assertSame(ab, ab.plus(EmptyCoroutineContext.EMPTY));
        // Same key replaces; the new one goes last.
        CoroutineContext replaced = ab.plus(a2);
        assertSame(a2, replaced.get(KA));
        assertEquals("[B, A2]", replaced.toString());
        // The interceptor stays outermost whatever is added after it.
        Interceptor i = new Interceptor();
        assertEquals("[A, I]", a.plus(i).toString());
        // a plus i gives [A, I]; adding b then slips B in ahead of the interceptor, giving [A, B,
        // I] rather than [A, I, B].
        assertEquals("[A, B, I]", a.plus(i).plus(b).toString());
        assertEquals("[B, I]", i.plus(b).toString());
        assertSame(i, a.plus(i).plus(b).get(InterceptorKey.KEY));
        // minusKey removes one key; nothing left gives EMPTY.
        assertSame(b, ab.minusKey(KA));
        assertSame(a, ab.minusKey(KB));
        // Removing B from [A, B, I] leaves the interceptor in last place.
        assertEquals("[A, I]", a.plus(i).plus(b).minusKey(KB).toString());
        assertSame(EmptyCoroutineContext.EMPTY, ab.minusKey(KA).minusKey(KB));
        // fold visits every element in order.
        List<Object> seen = new ArrayList<>();
        // The accumulator is ignored here, and the list only records the order in which elements
        // are visited.
        a.plus(b).plus(i).fold(null, (acc, e) -> seen.add(e));
        assertEquals(List.of(a, b, i), seen);
    }
}
