// Stand-in for Compose's Modifier.Companion (the empty modifier).
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(false, 0f, 0f, 0f);
    }
}
