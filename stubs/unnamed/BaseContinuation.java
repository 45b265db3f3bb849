// Compile-only stand-in for kotlin's ContinuationImpl (its cached intercepted continuation).
package unnamed;

public abstract class BaseContinuation implements Cont {
    public Cont intercepted;
}
