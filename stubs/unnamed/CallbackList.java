// Compile-only stand-in for kotlin's ArrayDeque of OnBackPressedCallbacks (getSize).
package unnamed;

public class CallbackList extends java.util.ArrayList<Object> {
    public int getSize() {
        return size();
    }
}
