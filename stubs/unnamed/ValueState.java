// Compile-only stand-in for Compose's State under the name MinMaxLinesHeightModifier uses.
package unnamed;

public interface ValueState extends State {
}
