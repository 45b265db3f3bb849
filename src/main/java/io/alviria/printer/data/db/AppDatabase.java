/*
 * Abstract Room database that gives access to the printer and job DAOs. The volatile static
 * instance field makes a database stored there visible to every thread.
 */
package io.alviria.printer.data.db;

import unnamed.AppDatabaseCompanion;
import unnamed.JobDao;
import unnamed.PrinterDao;
import unnamed.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 8;
    public static final AppDatabaseCompanion Companion;
    public static volatile AppDatabase instance;

    public abstract JobDao jobDao();

    public abstract PrinterDao printerDao();

    static {
        Companion = new AppDatabaseCompanion();
    }
}
