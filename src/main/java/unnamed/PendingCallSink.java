package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The caller-ID line parser's sink, chosen by kind: 2 hands the parsed call to a CallerIdReader,
 * 3 to a UdpCallerIdReader; each publishes it from its read loop.
 */
public final class PendingCallSink implements Function2 {
    public final int kind;
    public final Object target;

    public PendingCallSink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object event, Object label) {
        switch (kind) {
            case 2:
                ((CallerIdReader) target).setPendingCall((PendingCall) event);
                break;
            default:
                ((UdpCallerIdReader) target).setPendingCall((PendingCall) event);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
