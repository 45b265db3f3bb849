// Compile-only stand-in for compose-foundation's tap-detector release/cancel launch block (kind 0 cancelled, 1 released).
package unnamed;

public final class PressEndBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public PressEndBlock(Object owner, Object completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object frame) {
        return kotlin.Unit.INSTANCE;
    }
}
