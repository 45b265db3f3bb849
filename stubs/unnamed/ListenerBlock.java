package unnamed;

// Compile-only stand-in: the block kind 5 runs on the binder's dispatcher.
public class ListenerBlock {
    public ListenerBlock(ViewScanBinder binder, BinderBlock block, Object frameClock, kotlin.coroutines.Continuation completion) {
    }
}
