package unnamed;

import kotlin.jvm.internal.Ref;

// Compile-only stand-in for repeatOnLifecycle's observer (start event, job holder, scope, cancel event, waiter,
// mutex, block).
public class LifecycleJobObserver implements StateObserver {
    public LifecycleJobObserver(LifecycleEvent start, Ref.ObjectRef job, kotlinx.coroutines.CoroutineScope scope,
            LifecycleEvent cancel, CancellableContinuationImpl waiter, SuspendMutexImpl mutex, ResumeAction block) {
    }
}
