// Compile-only stand-in for Compose's FocusRequester as uf0 registers its node in it.
package unnamed;

public class Holder {
    public final Registry registry = new Registry();

    public static class Registry {
        public void register(Object node) {
        }

        public void unregister(Object node) {
        }
    }
}
