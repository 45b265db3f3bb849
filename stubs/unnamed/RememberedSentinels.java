// Compile-only stand-in for Compose's Composer.Empty under the name MinMaxLinesHeightModifier uses (the stand-in's EmptyMarker).
package unnamed;

public final class RememberedSentinels {
    public static final PrinterLookup Empty = EmptyMarker.EMPTY;

    private RememberedSentinels() {
    }
}
