// Compile-only stand-in for kotlin's RestrictedContinuationImpl wrapper (empty context).
package unnamed;

public class BareStepWrapper extends SuspendLambdaBase {
    public BareStepWrapper(Cont completion) {
    }
}
