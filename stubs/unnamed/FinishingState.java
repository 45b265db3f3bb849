package unnamed;

// Stands in for kotlinx.coroutines' JobSupport.Finishing state (compile-only).
public final class FinishingState {
    public boolean sealed;

    public boolean isSealed() {
        return sealed;
    }
}
