// Compile-only stand-in for Compose runtime's Applier as NoopAction receives it.
package unnamed;

public class ActionScope {
}
