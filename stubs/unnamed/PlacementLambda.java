// Compile-only stand-in for a placement lambda of several kinds (kind 4: place a row's children).
package unnamed;

public final class PlacementLambda {
    public final Object placeables;
    public final Object policy;
    public final int crossAxisLayoutSize;
    public final Object mainAxisPositions;
    public final int kind;

    public PlacementLambda(Object placeables, Object policy, int crossAxisLayoutSize, Object mainAxisPositions, int kind) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.mainAxisPositions = mainAxisPositions;
        this.kind = kind;
    }
}
