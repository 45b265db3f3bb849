// Compile-only stand-in for kotlin's createCoroutineUnintercepted wrapper (with a context).
package unnamed;

public class ContextStepCombiner implements Cont {
    public ContextStepCombiner(Cont completion, kotlin.coroutines.CoroutineContext context, Fn2 block, Object receiver) {
    }
}
