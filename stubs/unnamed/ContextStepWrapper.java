// Compile-only stand-in for kotlin's ContinuationImpl wrapper (with a context).
package unnamed;

public class ContextStepWrapper extends SuspendLambdaBase {
    public ContextStepWrapper(Cont completion, kotlin.coroutines.CoroutineContext context) {
    }
}
