/*
 * Forwards each bind, clear and close call of SqlProgram to one Android SQLiteProgram.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements SqlProgram {

    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindNull(int index) {
        SQLiteProgram program = this.program;
        program.bindNull(index);
    }

    /**
     * Parameters come value first and index second, and are swapped into SQLiteProgram order;
     * bindBlob and bindDouble do the same. Indexes are 1-based, as in SQLite.
     */
    @Override
    public final void bindLong(long value, int index) {
        SQLiteProgram program = this.program;
        program.bindLong(index, value);
    }

    /**
     * Closes the wrapped program, so this binder must not be used afterwards.
     */
    @Override
    public final void close() {
        SQLiteProgram program = this.program;
        program.close();
    }

    @Override
    public final void clearBindings() {
        // Removes all bound values so the program can be bound afresh.
        SQLiteProgram program = this.program;
        program.clearBindings();
    }

    @Override
    public final void bindBlob(byte[] bytes, int index) {
        SQLiteProgram program = this.program;
        program.bindBlob(index, bytes);
    }

    @Override
    public final void bindString(int index, String value) {
        SQLiteProgram program = this.program;
        program.bindString(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        SQLiteProgram program = this.program;
        program.bindDouble(index, value);
    }
}
