// Compile-only stand-in for compose-ui's NodeCoordinator.
package unnamed;

public abstract class CoordinatorNode implements LayoutCoords {
    public CoordinatorNode wrappedBy;
}
