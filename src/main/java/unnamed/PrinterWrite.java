package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes one printer row: kind 0 inserts it (an id of 0 lets the database pick one) and returns the
 * new id; kind 1 updates the row with its id and kind 2 deletes it, both returning the rows changed.
 */
public final class PrinterWrite implements Function1<SqlConnection, Object> {
    public final PrinterDao_Impl dao;
    public final PrinterEntity printer;
    public final int kind;

    public PrinterWrite(PrinterDao_Impl dao, PrinterEntity printer, int kind) {
        this.dao = dao;
        this.printer = printer;
        this.kind = kind;
    }

    @Override
    public Object invoke(SqlConnection db) {
        SqlStatement statement;
        switch (kind) {
            case 0:
                statement = db.prepare("INSERT OR ABORT INTO `printers` (id," + PrinterDao_Impl.PRINTER_COLUMNS
                        + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                statement.bindLong(1, printer.getId());
                PrinterDao_Impl.bindPrinter(statement, printer, 2);
                break;
            case 1:
                statement = db.prepare("UPDATE OR ABORT `printers` SET " + PrinterDao_Impl.PRINTER_COLUMNS.replace(",", " = ?,")
                        + " = ? WHERE id = ?");
                PrinterDao_Impl.bindPrinter(statement, printer, 1);
                statement.bindLong(20, printer.getId());
                break;
            default:
                statement = db.prepare("DELETE FROM `printers` WHERE id = ?");
                statement.bindLong(1, printer.getId());
                break;
        }
        try {
            statement.step();
        } finally {
            statement.close();
        }
        // Two returns, not a conditional expression, so the row count stays an Integer.
        if (kind == 0) {
            return JobDao_Impl.lastInsertedRowId(db);
        }
        return JobDao_Impl.changedRows(db);
    }
}
