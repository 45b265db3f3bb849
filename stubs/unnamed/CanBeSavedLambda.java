// Compile-only stand-in for a lambda class of several kinds (kind 27: canBeSaved of a SaveableStateHolder).
package unnamed;

public final class CanBeSavedLambda {
    public final int kind;
    public final Object owner;

    public CanBeSavedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
