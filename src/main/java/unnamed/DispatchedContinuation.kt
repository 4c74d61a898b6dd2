/*
 * Pairs a continuation with a dispatcher and computes the context's thread context elements once,
 * at construction. resumeWith passes each result straight to the delegate, without going through
 * the dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.threadContextElements

class DispatchedContinuation<T>(
    val dispatcher: CoroutineDispatcher,
    val delegate: Continuation<T>
) : Continuation<T> {

    override val context: CoroutineContext get() = delegate.context

    val threadContextValue: Any = threadContextElements(context)

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
