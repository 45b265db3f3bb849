// Stand-in for Compose's Composer.Companion: the empty-slot marker under the name the screens use.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
