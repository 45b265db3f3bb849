package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultState {

    /**
     * Holds xq1.t until a caller swaps it; each read and write is atomic.
     */
    public static final AtomicReference<Object> state = new AtomicReference<>(xq1.t);
}
