/*
 * Concrete Room database over the "printers" and "jobs" tables. It supplies the open delegate, an
 * invalidation tracker for both tables and a clear that covers both, and it declares no auto
 * migrations. Each DAO comes from a Kotlin lazy value, so the first call builds it and later calls
 * return the same instance.
 */
package io.alviria.printer.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.DaoFactory;
import unnamed.InvalidationTracker;
import unnamed.JobDao;
import unnamed.JobDao_Impl;
import unnamed.Migration;
import unnamed.PrinterDao;
import unnamed.PrinterDao_Impl;
import unnamed.PrinterDatabaseCallback;
import unnamed.RoomOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int $stable = 8;
    private final Lazy _printerDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy _jobDao = LazyKt.lazy(new DaoFactory(this, 1));

    private static final JobDao_Impl jobDaoLambda(AppDatabase_Impl appDatabase) {
        return new JobDao_Impl(appDatabase);
    }

    /**
     * Unlike jobDao(), each call to this method makes a new DAO bound to the given database.
     */
    public static JobDao_Impl createJobDao(AppDatabase_Impl appDatabase_Impl) {
        return jobDaoLambda(appDatabase_Impl);
    }

    private static final PrinterDao_Impl printerDaoLambda(AppDatabase_Impl appDatabase) {
        return new PrinterDao_Impl(appDatabase);
    }

    /**
     * Unlike printerDao(), each call to this method makes a new DAO bound to the given database.
     */
    public static PrinterDao_Impl createPrinterDao(AppDatabase_Impl appDatabase_Impl) {
        return printerDaoLambda(appDatabase_Impl);
    }

    @Override // unnamed.RoomDatabase
    public RoomOpenDelegate createOpenDelegate() {
        PrinterDatabaseCallback printerDatabaseCallback = new PrinterDatabaseCallback(this);
        return printerDatabaseCallback;
    }

    @Override // unnamed.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are left empty, so the tracker is given only the two table names.
        LinkedHashMap map = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        return new InvalidationTracker(this, map, viewTables, "printers", "jobs");
    }

    @Override // unnamed.RoomDatabase
    public void clearAllTables() {
        this.performClear(false, "printers", "jobs");
    }

    @Override // unnamed.RoomDatabase
    public List<Migration> createAutoMigrations(Map<KClass, Object> map) {
        // getClass() only rejects a null map; the method always returns a new empty list.
        map.getClass();
        return new ArrayList<>();
    }

    @Override // unnamed.RoomDatabase
    public Set<KClass> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override // unnamed.RoomDatabase
    public Map<KClass, List<KClass>> getRequiredTypeConverterClasses() {
        // Both DAO types are registered, each mapped to the shared empty list (no type converters).
        Map map = new LinkedHashMap<>();
        KClass printerDaoClass = Reflection.getOrCreateKotlinClass(PrinterDao.class);
        List noConverters = CollectionsKt.emptyList();
        map.put(printerDaoClass, noConverters);
        map.put(Reflection.getOrCreateKotlinClass(JobDao.class), noConverters);
        return map;
    }

    @Override // io.alviria.printer.data.db.AppDatabase
    public PrinterDao printerDao() {
        // The first call runs the lazy initializer. Kotlin's default lazy is synchronized, so
        // concurrent first calls still build only one DAO.
        return (PrinterDao) this._printerDao.getValue();
    }

    @Override // io.alviria.printer.data.db.AppDatabase
    public JobDao jobDao() {
        return (JobDao) this._jobDao.getValue();
    }
}
