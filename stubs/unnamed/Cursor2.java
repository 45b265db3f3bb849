// Stand-in for androidx.sqlite's SQLiteStatement under the name the generated DAO code uses
// (moveToNext = step, getString = getText).
package unnamed;

public class Cursor2 extends SqlStatement {
    public Cursor2(Database connection, String sql) {
        super(connection, sql);
    }

    public boolean moveToNext() {
        return step();
    }

    public String getString(int index) {
        return getText(index);
    }
}
