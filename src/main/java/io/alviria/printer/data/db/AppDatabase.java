package io.alviria.printer.data.db;

import unnamed.ComponentHolder;
import unnamed.AppDatabaseCompanion;
import unnamed.RoomDatabase;
import unnamed.AppContext;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 8;
    public static final AppDatabaseCompanion Companion;
    /**
     * volatile makes the single instance written by one thread visible to every other thread.
     */
    public static volatile AppDatabase instance;

    public abstract AppContext jobDao();

    public abstract ComponentHolder printerDao();

    static {
        Companion = new AppDatabaseCompanion();
    }
}
