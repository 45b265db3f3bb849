// Compile-only stand-in for Compose's Modifier under the name RenderLambda uses (see Host).
package unnamed;

public class Modifier extends Host {
}
