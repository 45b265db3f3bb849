// Compile-only stand-in for Compose's Composer.Empty under the name ContentLambda uses (the stand-in's EmptyMarker).
package unnamed;

public final class Markers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private Markers() {
    }
}
