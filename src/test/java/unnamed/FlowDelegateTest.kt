/*
 * Checks that FlowDelegate passes a source's values through unchanged, both when collected
 * directly and through buffered.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowDelegateTest {

    private val source = object : SourceFlow<Int> {
        override suspend fun collect(collector: ValueCollector<Int>) {
            for (i in 1..5) collector.emit(i)
        }
    }

    @Test
    fun collectPassesTheSourcesValues() = runBlocking {
        val seen = mutableListOf<Int>()
        val flow: SourceFlow<Int> = FlowDelegate(source)
        flow.collect { seen += it }
        assertEquals(listOf(1, 2, 3, 4, 5), seen)
    }

    @Test
    fun bufferedGivesTheSameValuesThroughABuffer() = runBlocking {
        val seen = mutableListOf<Int>()
        // With SUSPEND, a full two-slot buffer makes the sender wait instead of dropping values,
        // so all five must arrive in order.
        FlowDelegate(source).buffered(Dispatchers.Default, 2, BufferOverflow.SUSPEND).collect { seen.add(it) }
        assertEquals(listOf(1, 2, 3, 4, 5), seen)
    }
}
