// Compile-only stand-in for a Function0-like callback under its R8 name (a = invoke), an argument of NoopAction.
package unnamed;

public interface nt {
    void a();
}
