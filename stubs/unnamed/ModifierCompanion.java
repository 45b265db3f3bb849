// Compile-only stand-in for Compose's Modifier.Companion under the name ContentLambda and MinMaxLinesHeightModifier use: the empty modifier of the Compose stand-in implements it.
package unnamed;

public interface ModifierCompanion {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
