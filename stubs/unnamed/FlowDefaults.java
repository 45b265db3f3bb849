// Stand-in for kotlinx.coroutines.flow DEFAULT_CONCURRENCY.
package unnamed;

public final class FlowDefaults {
    public static final int concurrency = 16;

    private FlowDefaults() {
    }
}
