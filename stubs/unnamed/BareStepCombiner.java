// Compile-only stand-in for kotlin's createCoroutineUnintercepted wrapper (empty context).
package unnamed;

public class BareStepCombiner implements Cont {
    public BareStepCombiner(Cont completion, Object receiver, Fn2 block) {
    }
}
