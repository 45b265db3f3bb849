/*
 * Loads a single printer row, by local id for kind 0 or by server id for any other kind, against
 * the given connection, and closes the statement whether or not the read succeeds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * One printer or null: kind 0 by local id, kind 1 by server id.
 */
public final class PrinterIdQuery implements Function1<SqlConnection, Object> {
    public final long id;
    public final PrinterDao_Impl dao;
    public final int kind;

    public PrinterIdQuery(long id, PrinterDao_Impl dao, int kind) {
        this.id = id;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object invoke(SqlConnection db) {
        SqlStatement statement = db.prepare(kind == 0 ? "SELECT * FROM printers WHERE id = ?" : "SELECT * FROM printers WHERE serverId = ?");
        try {
            statement.bindLong(1, id);
            List<PrinterEntity> rows = PrinterDao_Impl.readPrinters(statement);
            // readPrinters collects every matching row; only the first is kept, and no match gives
            // null.
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            statement.close();
        }
    }
}
