// Compile-only stand-in for Compose runtime's RememberManager as NoopAction receives it.
package unnamed;

public class ActionOutput {
}
