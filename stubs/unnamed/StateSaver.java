// Compile-only stand-in for Compose runtime-saveable's Saver.
package unnamed;

public interface StateSaver {
    Object restore(Object value);

    Object save(SaveScope scope, Object value);
}
