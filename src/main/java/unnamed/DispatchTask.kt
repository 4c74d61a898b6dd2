/*
 * Holds a continuation and its pending result so that the result can be handed on later as a
 * Runnable. run passes the continuation to DispatchedTasks.resume, together with whether it is a
 * DispatchedContinuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * A task that resumes [delegate] with the result it holds: a value, or a [Failure].
 * [resumeMode] tells how it was asked to resume (1, 2: cancellable; 4: undispatched).
 */
open class DispatchTask<T>(
    delegate: Continuation<T>,
    var resumeMode: Int,
    private var state: Any?
) : Runnable {

    // held as a continuation of any value, so that a task of unknown type can still resume it
    @Suppress("UNCHECKED_CAST")
    val delegate: Continuation<Any?> = delegate as Continuation<Any?>

    class Failure(val exception: Throwable)

    /**
     * The state is handed over once; a second call returns null.
     */
    fun takeState(): Any? {
        val taken = state
        state = null
        return taken
    }

    fun exceptionOf(state: Any?): Throwable? = (state as? Failure)?.exception

    fun payloadOf(state: Any?): Any? = state

    @OptIn(InternalCoroutinesApi::class)
    open fun handleException(exception: Throwable, cause: Throwable?) {
        // The cause is attached as suppressed, so both throwables reach the context's exception
        // handler together.
        cause?.let { exception.addSuppressed(it) }
        handleCoroutineException(delegate.context, exception)
    }

    override fun run() {
        with(DispatchedTasks) { resume(delegate, delegate is DispatchedContinuation<*>) }
    }
}
