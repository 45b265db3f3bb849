// Compile-only stand-in for an R8-merged lambda class under its R8 name (kind 27: canBeSaved of a SaveableStateHolder).
package unnamed;

public final class k4 {
    public final int kind;
    public final Object owner;

    public k4(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
