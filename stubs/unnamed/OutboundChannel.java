package unnamed;

import kotlin.coroutines.Continuation;

// Stands in for kotlinx.coroutines' SendChannel as ChannelCoroutine implements it (compile-only).
public interface OutboundChannel {
    Object sendSelect(Continuation select, Object element);

    Object trySend(Object element);
}
