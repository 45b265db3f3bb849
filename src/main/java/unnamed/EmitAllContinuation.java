package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Frame holding emitAllImpl's locals across suspension.
 */
public final class EmitAllContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ContinuationCollector collector;
    public ReceiveChannel channel;
    public ChannelIterator iterator;
    public boolean consume;

    public EmitAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call before emitAllImpl re-enters with this frame.
        this.label |= Integer.MIN_VALUE;
        return Defaults.emitAllImpl(null, null, false, this);
    }
}
