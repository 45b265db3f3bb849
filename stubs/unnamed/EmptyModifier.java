// Stand-in for Compose's Modifier.Companion (the empty modifier), also under the name ModifierCompanion.
package unnamed;

public final class EmptyModifier extends UiModifier implements ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(false, 0f, 0f, 0f);
    }
}
