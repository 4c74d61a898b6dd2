/*
 * Bundles the executors and DiffUtil item callback used for background list diffing. ConfigBuilder
 * produces it: build fills in a missing background executor with one shared pool and passes the
 * main-thread executor through, which the builder leaves null.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncConfig<T>(

    @field:RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {


    class ConfigBuilder<T>(mDiffCallback: DiffUtil.ItemCallback<T>) {

        private var mainThreadExecutor: Executor? = null

        private var backgroundThreadExecutor: Executor? = null
        private val diffCallback: DiffUtil.ItemCallback<T> = mDiffCallback

        fun build(): AsyncConfig<T> {
            if (backgroundThreadExecutor == null) {
                // The lock makes concurrent first builds create a single two-thread pool, which
                // every later builder then reuses instead of starting its own.
                synchronized(sExecutorLock) {
                    if (sDiffExecutor == null) {
                        sDiffExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor =
                    sDiffExecutor
            }
            return AsyncConfig(
                mainThreadExecutor, backgroundThreadExecutor!!, diffCallback
            )
        }

        companion object {

            private var sDiffExecutor: Executor? = null
            private val sExecutorLock = Any()
        }
    }
}
