// Compile-only stand-in for compose-ui's TraversableNode.Companion.TraverseDescendantsAction.
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
