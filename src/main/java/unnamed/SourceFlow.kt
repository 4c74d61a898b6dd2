/*
 * Minimal flow interfaces and a buffering helper. bufferFlow re-emits a source as a kotlinx flow,
 * buffers it with the given capacity and overflow rule, runs the upstream collection in the given
 * context and wraps the result in FlowDelegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun interface ValueCollector<in T> {
    suspend fun emit(value: T)
}

interface SourceFlow<out T> {
    suspend fun collect(collector: ValueCollector<T>)
}

interface CollectableFlow<out T> : SourceFlow<T>

interface BufferableFlow<out T> : SourceFlow<T> {
    fun buffered(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BufferableFlow<T>
}

object ChannelFlowOps {

    @JvmStatic
    fun <T> bufferFlow(
        source: SourceFlow<T>,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BufferableFlow<T> {
        // Because flow is cold, the source is collected anew each time the result is collected.
        val buffered = flow { source.collect { emit(it) } }
            .buffer(capacity, onBufferOverflow)
            .flowOn(context)
        return FlowDelegate(object : SourceFlow<T> {
            override suspend fun collect(collector: ValueCollector<T>) {
                buffered.collect { collector.emit(it) }
            }
        })
    }
}
