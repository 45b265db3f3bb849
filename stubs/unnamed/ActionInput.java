// Compile-only stand-in for Compose runtime's SlotWriter as NoopAction receives it.
package unnamed;

public class ActionInput {
}
