package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Frame holding emitAllImpl's locals across suspension.
 */
public final class ScanContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ContinuationCollector source;
    public ReceiveChannel sink;
    public ChannelIterator buffer;
    public boolean done;

    public ScanContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call before emitAllImpl re-enters with this frame.
        this.label |= Integer.MIN_VALUE;
        return Defaults.emitAllImpl(null, null, false, this);
    }
}
