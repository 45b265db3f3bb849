package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** R8-merged holder. */
public final class ChannelFactory {
    /** Placeholder (a stand-in until the printer wizard's work): the editor shows nothing yet. */
    public static void PrinterDetailScreen(PrinterEditViewModel viewModel, Action onBack, Canvas2 composer, int changed) {
        composer.startRestartGroup(-2);
        composer.endRestartGroup();
    }

    // kotlin.coroutines.intrinsics' intercepted(continuation).
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /**
     * kotlinx.coroutines' Channel(capacity) in its defaults form (mask 6: overflow SUSPEND, no undelivered-element
     * handler; the last argument is the unused default marker). Capacity -1 is CONFLATED, -2 BUFFERED.
     */
    public static AckChannel createChannel(int capacity, int mask, Object marker) {
        return new AckChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }

    // Compose's packInts (two ints in one long) as the IntOffset converter uses it.
    public static long packFloats(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
