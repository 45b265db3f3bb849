// Compile-only stand-in for Compose's Modifier under the name the restart lambdas use (a UiModifier of the Compose stand-in).
package unnamed;

public class Host extends UiModifier {
    public Host() {
        super(false, 0f, 0f, 0f);
    }
}
