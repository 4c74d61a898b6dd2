package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Takes the values of a [SourceFlow]. */
fun interface ValueCollector<in T> {
    suspend fun emit(value: T)
}

/** A cold flow of values, handed to a collector when collected. */
interface SourceFlow<out T> {
    suspend fun collect(collector: ValueCollector<T>)
}

interface CollectableFlow<out T> : SourceFlow<T>

/** A flow that can be given a buffer and a context to run its source in. */
interface BufferableFlow<out T> : SourceFlow<T> {
    fun buffered(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BufferableFlow<T>
}

object ChannelFlowOps {

    /** [source] run through kotlinx-coroutines' own buffer, in [context]. */
    @JvmStatic
    fun <T> bufferFlow(
        source: SourceFlow<T>,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BufferableFlow<T> {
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
