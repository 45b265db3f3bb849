// Compile-only stand-in: kotlin's ContinuationImpl under the name SuspendResultContinuation uses (see ContinuationImpl2).
package unnamed;

public abstract class ContinuationImpl extends ContinuationImpl2 {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
