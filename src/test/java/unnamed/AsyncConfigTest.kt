/*
 * Checks that ConfigBuilder, given only a diff callback, keeps that callback and leaves the
 * main-thread executor null. It also checks that every build gets the same background executor.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AsyncConfigTest {

    private val diff = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    @Test
    fun withoutAnExecutorOneSharedPoolIsMadeAndReused() {
        val first = AsyncConfig.ConfigBuilder(diff).build()
        val second = AsyncConfig.ConfigBuilder(diff).build()
        // This compares identity, not equality, so two builders that each made their own pool
        // would fail here.
        assertSame(first.backgroundThreadExecutor, second.backgroundThreadExecutor)
        assertSame(diff, first.diffCallback)
        assertNull(first.mainThreadExecutor)
    }
}
