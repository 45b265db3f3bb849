// Compile-only stand-in for Compose's Modifier under the name MinMaxLinesHeightModifier uses (see Host).
package unnamed;

public class HostNode extends Host {
}
