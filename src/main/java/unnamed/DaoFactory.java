package unnamed;

import io.alviria.printer.data.db.AppDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the database on first use: kind 0 the printer DAO, kind 1 the job DAO.
 */
public final class DaoFactory implements Function0<Object> {
    public final AppDatabase_Impl database;
    public final int kind;

    public DaoFactory(AppDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AppDatabase_Impl.createPrinterDao(database);
            default:
                return AppDatabase_Impl.createJobDao(database);
        }
    }
}
