// Compile-only stand-in for kotlin.jvm.internal.Lambda (the base of compiled lambdas, with its arity). It does not
// extend the served class: its subclasses implement Function2 raw and Function1 typed, which javac would not accept
// on one generic Function supertype.
package unnamed;

public abstract class LambdaBase {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
