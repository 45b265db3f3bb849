// Compile-only stand-in for androidx's ViewModel tagged closeables.
package unnamed;

public interface ModelBase {
    Object getCloseable(String key);
}
