// Compile-only stand-in for an unidentified listener interface (NoOpListener implements it).
package unnamed;

public interface c82 {
    void a();
}
