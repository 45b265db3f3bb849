// Compile-only stand-in for an R8-merged lambda class (kind 27: canBeSaved of a SaveableStateHolder).
package unnamed;

public final class CanBeSavedLambda {
    public final int kind;
    public final Object owner;

    public CanBeSavedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
