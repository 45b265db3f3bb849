// Compile-only stand-in for androidx.sqlite's SupportSQLiteProgram.
package unnamed;

public interface SqlProgram {
}
