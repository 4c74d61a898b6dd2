/*
 * Wraps another SourceFlow so that it also presents the bufferable and collectable flow
 * interfaces. Collection is handed to the wrapped flow unchanged. Buffering passes the wrapper
 * itself, with the given context, capacity and overflow policy, to ChannelFlowOps.bufferFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowDelegate<T> implements SourceFlow<T>, BufferableFlow<T>, CollectableFlow<T> {

    public final SourceFlow<? extends T> delegate;

    public FlowDelegate(@NotNull SourceFlow<? extends T> sourceFlow) {
        this.delegate = sourceFlow;
    }

    @InternalCoroutinesApi
    @Override
    @Nullable
    public Object collect(@NotNull ValueCollector flowCollector, @NotNull Continuation continuation) {
        // The same continuation is passed on, so whatever the wrapped collect returns, including a
        // suspension marker, comes back unchanged.
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    @NotNull
    public BufferableFlow<T> buffered(@NotNull CoroutineContext coroutineContext, int i, @NotNull BufferOverflow bufferOverflow) {
        return ChannelFlowOps.bufferFlow(this, coroutineContext, i, bufferOverflow);
    }
}
