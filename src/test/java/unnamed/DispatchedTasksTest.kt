/*
 * A DispatchTask should reach its target through the dispatcher's queue when dispatch is needed,
 * and at once when it is not. Tasks started inside a running one should wait until it returns. A
 * plain continuation, or passing 4, should resume in place. The tests also cover failure states
 * and exceptions thrown while running unconfined.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.DispatchedTasks.dispatch
import unnamed.DispatchedTasks.resume
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DispatchedTasksTest {

    private class Recorder(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<String> {
        val results = mutableListOf<Result<String>>()
        override fun resumeWith(result: Result<String>) {
            results += result
        }
    }

    /**
     * needed fixes the answer to isDispatchNeeded, and dispatch only queues the block, so each
     * test decides when, or whether, it runs.
     */
    private class QueueDispatcher(private val needed: Boolean) : CoroutineDispatcher() {
        val queued = mutableListOf<Runnable>()
        override fun isDispatchNeeded(context: CoroutineContext) = needed
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            queued += block
        }
    }

    @Test
    fun aDispatcherThatNeedsDispatchGetsTheTaskToRun() {
        val target = Recorder()
        val dispatcher = QueueDispatcher(needed = true)
        DispatchTask(DispatchedContinuation(dispatcher, target), 1, "hello").dispatch(1)
        // Nothing is delivered yet because the task only sits in the queue. The single() call
        // below also fails if it was queued more than once.
        assertTrue(target.results.isEmpty())
        dispatcher.queued.single().run()
        assertEquals(listOf(Result.success("hello")), target.results)
    }

    @Test
    fun withoutDispatchTheTaskRunsUnconfinedAndNestedTasksWaitTheirTurn() {
        val order = mutableListOf<String>()
        val dispatcher = QueueDispatcher(needed = false)
        val inner = Recorder()
        val outer = object : Continuation<String> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<String>) {
                order += "outer start"
                DispatchTask(DispatchedContinuation(dispatcher, inner), 1, "inner").dispatch(1)
                // This records how many results inner has at this point, so the order list proves
                // the nested task had not run before outer returned.
                order += "outer end, inner has ${inner.results.size}"
            }
        }
        DispatchTask(DispatchedContinuation(dispatcher, outer), 1, "outer").dispatch(1)
        assertEquals(listOf("outer start", "outer end, inner has 0"), order)
        // Once outer returns, the deferred inner task has run within the same dispatch call, and
        // nothing went through the dispatcher.
        assertEquals(listOf(Result.success("inner")), inner.results)
        assertTrue(dispatcher.queued.isEmpty())
        assertFalse(ThreadLocalEventLoop.eventLoop.isUnconfinedBusy)
    }

    @Test
    fun undispatchedOrPlainDelegatesResumeInPlace() {
        val dispatcher = QueueDispatcher(needed = true)
        val target = Recorder()
        // Passing 4 resumes at once even though this dispatcher asks for dispatch. The plain
        // Recorder below is no DispatchedContinuation, so there is no dispatcher to ask.
        DispatchTask(DispatchedContinuation(dispatcher, target), 1, "now").dispatch(4)
        val plain = Recorder()
        DispatchTask(plain, 1, "plain").dispatch(1)
        assertTrue(dispatcher.queued.isEmpty())
        assertEquals(listOf(Result.success("now")), target.results)
        assertEquals(listOf(Result.success("plain")), plain.results)
    }

    @Test
    fun resumePassesAnExceptionInBothModesAndTakesTheStateOnce() {
        val boom = IllegalStateException("boom")
        val plain = Recorder()
        DispatchTask(plain, 0, DispatchTask.Failure(boom)).resume(plain, false)
        assertEquals(listOf(Result.failure<String>(boom)), plain.results)

        val target = Recorder()
        val continuation = DispatchedContinuation(QueueDispatcher(true), target)
        val task = DispatchTask(continuation, 1, DispatchTask.Failure(boom))
        task.resume(continuation, true)
        assertEquals(listOf(Result.failure<String>(boom)), target.results)
        // The test expects takeState to give null after resume, so the state is handed over once
        // and not kept.
        assertEquals(null, task.takeState())
    }

    @Test
    fun aFailureWhileRunningUnconfinedGoesToTheContextsHandler() {
        val caught = mutableListOf<Throwable>()
        val context = CoroutineExceptionHandler { _, e -> caught += e }
        val failing = object : Continuation<String> {
            // The local handler shadows the inherited property of the same name, so the context is
            // the handler itself, which is a CoroutineContext element.
            override val context = context
            override fun resumeWith(result: Result<String>) = throw IllegalArgumentException("bad")
        }
        DispatchTask(DispatchedContinuation(QueueDispatcher(false), failing), 1, "x").dispatch(1)
        assertEquals("bad", caught.single().message)
        assertFalse(ThreadLocalEventLoop.eventLoop.isUnconfinedBusy)
    }
}
