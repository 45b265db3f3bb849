package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Forwards each bind to SQLiteProgram, whose index comes first and counts from 1. This interface
 * passes the index last for long, blob and double, and first for null and string.
 */
public class SqliteProgramBinder implements SqlProgram {

    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindNull(int i) {
        SQLiteProgram program = this.program;
        program.bindNull(i);
    }

    @Override
    public final void bindLong(long value, int i) {
        SQLiteProgram program = this.program;
        program.bindLong(i, value);
    }

    @Override
    public final void close() {
        SQLiteProgram program = this.program;
        program.close();
    }

    @Override
    public final void clearBindings() {
        SQLiteProgram program = this.program;
        program.clearBindings();
    }

    @Override
    public final void bindBlob(byte[] bytes, int i) {
        SQLiteProgram program = this.program;
        program.bindBlob(i, bytes);
    }

    @Override
    public final void bindString(int i, String s) {
        SQLiteProgram program = this.program;
        program.bindString(i, s);
    }

    @Override
    public final void bindDouble(double d, int i) {
        SQLiteProgram program = this.program;
        program.bindDouble(i, d);
    }
}
