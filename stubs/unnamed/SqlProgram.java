// Compile-only stand-in for androidx.sqlite's SupportSQLiteProgram, with the bind calls SqliteProgramBinder implements.
package unnamed;

public interface SqlProgram extends AutoCloseable {
    void bindNull(int index);

    void bindLong(long value, int index);

    void bindBlob(byte[] value, int index);

    void bindString(int index, String value);

    void bindDouble(double value, int index);

    void clearBindings();

    @Override
    void close();
}
