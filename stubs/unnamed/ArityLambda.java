// Compile-only stand-in: kotlin.jvm.internal.Lambda under the name ResetStateAction uses (see LambdaBase).
package unnamed;

public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(int arity) {
        super(arity);
    }
}
