// Compile-only stand-in for compose-foundation's press-interaction launch block (kind 0: reset the press state).
package unnamed;

public final class ConditionalFlowCollectorSteps implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public ConditionalFlowCollectorSteps(Object owner, Object completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object frame) {
        return kotlin.Unit.INSTANCE;
    }
}
