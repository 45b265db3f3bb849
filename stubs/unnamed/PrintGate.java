package unnamed;

// kotlinx.coroutines.sync.Mutex under the R8 name that PrinterSync.syncJob's frame (ResumableContinuation) gives
// the lock it holds.
public interface PrintGate extends kotlinx.coroutines.sync.Mutex {
}
