// Compile-only stand-in for Room's TableInfo.Index.
package unnamed;

public final class IndexDescription {
    public IndexDescription(String name, boolean unique, java.util.List columns, java.util.List orders) {
    }
}
