/*
 * Runs a DispatchTask's continuation: dispatch chooses between resuming in place, handing the task
 * to the coroutine dispatcher, or running it unconfined on the current thread's event loop. resume
 * turns the task's stored state into a success or failure Result and resumes the delegate. The
 * file-level suppression lets it call the internal kotlinx thread-context helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object DispatchedTasks {

    fun DispatchTask<*>.runUnconfined() {
        val eventLoop = ThreadLocalEventLoop.eventLoop
        // A nested unconfined run is queued instead of resumed recursively, and the outer drain
        // loop below picks it up.
        if (eventLoop.isUnconfinedBusy) {
            eventLoop.queueUnconfined(this)
        } else {
            eventLoop.enterUnconfined(true)
            try {
                resume(delegate, true)
                while (true) {
                    if (!eventLoop.pollUnconfined()) {
                        break
                    }
                }
            } catch (ex: Throwable) {
                handleException(ex, null)
            } finally {
                eventLoop.leaveUnconfined(true)
            }
        }
    }

    fun <T> DispatchTask<T>.dispatch(mode: Int) {
        // Debug-only sanity check on the requested mode
        if (DebugMode.isEnabled() && mode == -1) {
            throw AssertionError()
        }
        val delegate = delegate
        // Mode 4 resumes the delegate in place instead of dispatching it
        val undispatched = mode == 4
        // Resumes directly when undispatched, when the delegate has no dispatcher, or when the
        // requested mode and resumeMode differ in cancellability; e.g. mode 0 against resumeMode 1
        // resumes here, while mode 1 against 2 goes on to the dispatcher.
        if (undispatched || delegate !is DispatchedContinuation<*> || mode.isCancellableMode != resumeMode.isCancellableMode) {
            resume(delegate as Continuation<T>, undispatched)
            return
        }
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            runUnconfined()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> DispatchTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
        val state = takeState()
        val token = exceptionOf(state)
        val result = if (token == null) {
            Result.success(payloadOf(state) as T)
        } else {
            Result.failure(token as Throwable)
        }
        // useMode requires a DispatchedContinuation, whose thread context is installed around
        // resumeWith and restored even if it throws.
        if (useMode) {
            val dispatched = delegate as DispatchedContinuation<T>
            val context = dispatched.context
            val oldValue = updateThreadContext(context, dispatched.threadContextValue)
            try {
                dispatched.delegate.resumeWith(result)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } else {
            delegate.resumeWith(result)
        }
    }

    val Int.isCancellableMode: Boolean get() = this == 1 || this == 2
    val Int.isAtomicMode: Boolean get() = this == 2

}
