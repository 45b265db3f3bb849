package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Static holder of unrelated helpers. */
public final class ChannelFactory {
    /** The edit route's printer screen (PrinterScreens.PrintersScreen). */
    public static void PrinterDetailScreen(PrinterSetupModel viewModel, Function0 onBack, Composer composer, int changed) {
        PrinterScreens.PrintersScreen(viewModel, onBack, composer, changed);
    }

    // kotlin.coroutines.intrinsics' intercepted(continuation).
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /**
     * kotlinx.coroutines' Channel(capacity) in its defaults form (mask 6: overflow SUSPEND, no undelivered-element
     * handler; the last argument is the unused default marker). Capacity -1 is CONFLATED, -2 BUFFERED.
     */
    public static Channel<Object> createChannel(int capacity, int mask, Object marker) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    // Compose's packInts (two ints in one long): IntOffset and IntSize as the converters and BiasAlignment build them.
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
