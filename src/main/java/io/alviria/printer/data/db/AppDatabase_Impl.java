package io.alviria.printer.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DispatcherHolder;
import unnamed.ComponentHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.DispatcherHolder2;
import unnamed.Counter;
import unnamed.DaoFactory;
import unnamed.PrinterDatabaseCallback;
import unnamed.Delegate;
import unnamed.Migration;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.AppContext;
import kotlin.collections.CollectionsKt;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int $stable = 8;
    /**
     * Each DAO is built on first access from its DaoFactory (0 for printers, 1 for jobs) and
     * reused afterwards.
     */
    private final Lazy _printerDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy _jobDao = LazyKt.lazy(new DaoFactory(this, 1));

    private static final DispatcherHolder jobDaoLambda(AppDatabase_Impl appDatabase) {
        return new DispatcherHolder(appDatabase);
    }

    public static DispatcherHolder createJobDao(AppDatabase_Impl appDatabase_Impl) {
        return jobDaoLambda(appDatabase_Impl);
    }

    private static final DispatcherHolder2 printerDaoLambda(AppDatabase_Impl appDatabase) {
        return new DispatcherHolder2(appDatabase);
    }

    public static DispatcherHolder2 createPrinterDao(AppDatabase_Impl appDatabase_Impl) {
        return printerDaoLambda(appDatabase_Impl);
    }

    @Override // unnamed.BaseDatabase
    public Delegate createOpenDelegate() {
        PrinterDatabaseCallback printerDatabaseCallback = new PrinterDatabaseCallback(this);
        return printerDatabaseCallback;
    }

    @Override // unnamed.BaseDatabase
    public Counter createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // The tracked tables are "printers" and "jobs", with no views. A new table must be added
        // here and in clearAllTables.
        return new Counter(this, map, viewTables, "printers", "jobs");
    }

    @Override // unnamed.BaseDatabase
    public void clearAllTables() {
        // Empties both tables. Keep this list in step with the invalidation tracker.
        this.performClear(false, "printers", "jobs");
    }

    @Override // unnamed.BaseDatabase
    public List<Migration> createAutoMigrations(Map<KClass, Object> map) {
        // getClass() throws NullPointerException on a null map. Otherwise the map is unused,
        // because there are no auto-migrations.
        map.getClass();
        return new ArrayList<>();
    }

    @Override // unnamed.BaseDatabase
    public Set<KClass> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override // unnamed.BaseDatabase
    public Map<KClass, List<KClass>> getRequiredTypeConverterClasses() {
        // Both DAO types are registered, each mapped to the shared empty list (no type converters).
        Map map = new LinkedHashMap<>();
        KClass printerDaoClass = Reflection.getOrCreateKotlinClass(ComponentHolder.class);
        List noConverters = CollectionsKt.emptyList();
        map.put(printerDaoClass, noConverters);
        map.put(Reflection.getOrCreateKotlinClass(AppContext.class), noConverters);
        return map;
    }

    @Override // io.alviria.printer.data.db.AppDatabase
    public ComponentHolder printerDao() {
        // The first call triggers the DAO's construction through the lazy value.
        return (ComponentHolder) this._printerDao.getValue();
    }

    @Override // io.alviria.printer.data.db.AppDatabase
    public AppContext jobDao() {
        return (AppContext) this._jobDao.getValue();
    }
}
