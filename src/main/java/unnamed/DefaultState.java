package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultState {

    /**
     * Holds InitialMarker.INSTANCE until a caller swaps it; each read and write is atomic.
     */
    public static final AtomicReference<Object> state = new AtomicReference<>(InitialMarker.INSTANCE);
}
