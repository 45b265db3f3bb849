// Compile-only stand-in for androidx.activity's back-press lambdas (kind 0 invoked, 1 cancelled, 2 invoked before API 34).
package unnamed;

public final class PressCallback {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public PressCallback(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
