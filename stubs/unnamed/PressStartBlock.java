// Compile-only stand-in for compose-foundation's tap-detector onPress launch block.
package unnamed;

public final class PressStartBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object onPress;
    public final Object density;
    public final Object down;
    public final int kind;

    public PressStartBlock(Object onPress, Object density, Object down, Object completion, int kind) {
        this.onPress = onPress;
        this.density = density;
        this.down = down;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object frame) {
        // Returns Unit without calling onPress, which the real launch block calls.
        return kotlin.Unit.INSTANCE;
    }
}
