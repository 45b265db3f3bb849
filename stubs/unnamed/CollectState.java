// Compile-only stand-in for the state local kept in CollectStateMachine's frame (flow collect).
package unnamed;

public class CollectState {
}
