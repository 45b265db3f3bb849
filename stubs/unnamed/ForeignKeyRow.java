// Compile-only stand-in for Room's TableInfo ForeignKeyWithSequence.
package unnamed;

public final class ForeignKeyRow {
    public ForeignKeyRow(int id, int sequence, String from, String to) {
    }
}
