// Compile-only stand-in for androidx.activity's back-event lambdas (kind 0 started, 1 progressed).
package unnamed;

public final class EventCallback {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public EventCallback(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
