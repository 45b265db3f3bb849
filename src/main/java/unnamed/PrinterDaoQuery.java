package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Printer lists: kinds 0 and 1 every printer (0 feeds the printers flow), 2 the printers with
 * local edits still to push.
 */
public final class PrinterDaoQuery implements Function1<SqlConnection, Object> {
    public final PrinterDao_Impl dao;
    public final int kind;

    public PrinterDaoQuery(PrinterDao_Impl dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object invoke(SqlConnection db) {
        SqlStatement statement = db.prepare(kind == 2
                ? "SELECT * FROM printers WHERE dirty = 1 ORDER BY id ASC"
                : "SELECT * FROM printers ORDER BY id ASC");
        try {
            return PrinterDao_Impl.readPrinters(statement);
        } finally {
            statement.close();
        }
    }
}
