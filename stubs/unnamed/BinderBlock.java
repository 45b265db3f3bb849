package unnamed;

// Compile-only stand-in: the recomposition block of SuspendStateTask kind 5.
public class BinderBlock {
    public BinderBlock(ViewScanBinder binder, kotlin.coroutines.Continuation completion) {
    }
}
