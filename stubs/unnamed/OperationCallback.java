// Compile-only stand-in for the callback that SideEffectOperation takes from its operation's arguments and runs (a no-argument
// callback; not kotlin's Function0, which the same code names otherwise).
package unnamed;

public interface OperationCallback {
    void invoke();
}
