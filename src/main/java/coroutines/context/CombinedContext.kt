/*
 * Implements a coroutine context as a left-leaning chain: each node holds one element, with
 * everything added before it in left, ending in a plain element. Lookup walks from the newest
 * element leftward, fold visits the oldest first, and minusKey rebuilds only the part of the chain
 * in front of the removed element.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur: CombinedContext? = this
        while (true) {
            cur!!.element[key]?.let { return it }
            val next = cur.left
            // The innermost left is a single element, so its own get finishes the search.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns this unchanged when the key was absent, so no new node is allocated.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext &&
                other.size() == size() && other.checkEquality(this)

    private fun contains(element: Element): Boolean = get(element.key) == element

    // true when every element of ctx is also found here
    private fun checkEquality(ctx: CombinedContext): Boolean {
        var cur = ctx
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next !is CombinedContext) return contains(next as Element)
            cur = next
        }
    }

    // the innermost left is a single element, so the shortest chain holds two
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString()
            else acc + ", " + element.toString()
        } + "]"
}
