// Compile-only stand-in for kotlin's createCoroutineUnintercepted wrapper (empty context).
package unnamed;

import kotlin.jvm.functions.Function2;

public class BareStepCombiner implements Cont {
    public BareStepCombiner(Cont completion, Object receiver, Function2 block) {
    }
}
