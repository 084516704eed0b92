/*
 * Tests a CombinedContext built from an element and a nested context, where the first argument is
 * the outermost. Lookups return the outermost match, and fold and toString run innermost first.
 * Removing a key returns the same object when the key is absent, or a bare element when only one
 * is left. Equality and hash ignore order.
 */
package coroutines.context

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class CombinedContextTest {
    private val outer = CoroutineName("outer")
    private val job = Job()
    private val dispatcher = Dispatchers.Unconfined
    /**
     * Nesting from the outside in: outer, job, dispatcher.
     */
    private val context = CombinedContext(outer, CombinedContext(job, dispatcher))

    @Test
    fun getFindsTheOutermostElementOfAKey() {
        // CoroutineName appears at two levels; the outer one is returned.
        assertSame(outer, CombinedContext(outer, CombinedContext(job, CoroutineName("inner")))[CoroutineName])
        assertSame(job, context[Job])
        assertSame(dispatcher, context[ContinuationInterceptor])
        assertEquals(null, CombinedContext(outer, job)[ContinuationInterceptor])
    }

    @Test
    fun foldVisitsTheInnermostFirst() {
        assertEquals(listOf(dispatcher, job, outer), context.fold(listOf<CoroutineContext.Element>()) { acc, e -> acc + e })
        assertEquals("[$dispatcher, $job, $outer]", context.toString())
    }

    @Test
    fun minusKeyKeepsTheSameInstanceWhenAbsentAndCollapsesToTheBareElement() {
        assertSame(context, context.minusKey(CoroutineExceptionHandler))
        assertSame(outer, CombinedContext(outer, job).minusKey(Job))
        assertSame(job, CombinedContext(outer, job).minusKey(CoroutineName))
        // Removing the middle job leaves a two-element context that is equal by value.
        assertEquals(CombinedContext(outer, dispatcher), context.minusKey(Job))
    }

    @Test
    fun equalityAndHashIgnoreTheOrder() {
        assertEquals(CombinedContext(outer, job), CombinedContext(job, outer))
        assertEquals(CombinedContext(outer, job).hashCode(), CombinedContext(job, outer).hashCode())
    }
}
