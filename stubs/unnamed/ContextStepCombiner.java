// Compile-only stand-in for kotlin's createCoroutineUnintercepted wrapper (with a context).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ContextStepCombiner implements Cont {
    public ContextStepCombiner(Cont completion, kotlin.coroutines.CoroutineContext context, Function2 block, Object receiver) {
    }
}
