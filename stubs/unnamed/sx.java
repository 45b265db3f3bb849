// Compile-only stand-in: kotlin's ContinuationImpl under an R8 name, whose frames override q (= invokeSuspend).
package unnamed;

public abstract class sx extends ContinuationImpl2 {
    public sx(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
