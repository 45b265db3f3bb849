// Compile-only stand-in for Compose's FocusRequester as FocusRequesterNode registers its node in it.
package unnamed;

public class FocusRequester {
    public final Registry registry = new Registry();

    public static class Registry {
        public void register(Object node) {
        }

        public void unregister(Object node) {
        }
    }
}
