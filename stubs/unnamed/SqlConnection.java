// Compile-only stand-in for androidx.sqlite's SQLiteConnection.
package unnamed;

public interface SqlConnection {
    SqlStatement prepare(String sql);
}
