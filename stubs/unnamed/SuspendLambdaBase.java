// Compile-only stand-in for kotlin's suspend-lambda base (create builds its continuation).
package unnamed;

public class SuspendLambdaBase implements Cont {
    public Cont create(Cont completion, Object receiver) {
        throw new UnsupportedOperationException();
    }
}
