/*
 * Gives each thread its own EventLoop, created on first access. The loop counts nested unconfined
 * runs and keeps a first-in, first-out queue of tasks.
 */
package unnamed

object ThreadLocalEventLoop {

    private val loops = ThreadLocal.withInitial { EventLoop() }

    val eventLoop: EventLoop get() = loops.get()!!
}

/** Runs unconfined tasks one after another: a task started while another runs is queued. */
class EventLoop {

    private var unconfinedUseCount = 0
    private val unconfinedQueue = ArrayDeque<Runnable>()

    val isUnconfinedBusy: Boolean get() = unconfinedUseCount > 0

    fun queueUnconfined(task: Runnable) {
        unconfinedQueue.addLast(task)
    }

    fun enterUnconfined(unconfined: Boolean) {
        if (unconfined) unconfinedUseCount++
    }

    fun leaveUnconfined(unconfined: Boolean) {
        if (unconfined) unconfinedUseCount--
    }

    fun pollUnconfined(): Boolean {
        // An empty queue returns false, so a loop that calls this until it returns false stops
        // once the queue is drained.
        val task = unconfinedQueue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}
