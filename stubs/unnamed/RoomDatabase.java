// Stand-in for Room's RoomDatabase over android.database.sqlite: opens the file through the schema delegate
// (create, destructive migration, identity check and validation), runs work on its one connection and
// tells the invalidation tracker which tables were written.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public abstract class RoomDatabase {
    private volatile InvalidationTracker invalidationTracker;
    private SQLiteOpenHelper helper;
    private SqlConnection connection;
    private volatile Thread databaseThread;
    /** All database work runs on this one thread. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "database");
        thread.setDaemon(true);
        databaseThread = thread;
        return thread;
    });
    public final CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract List<Migration> createAutoMigrations(Map<KClass, Object> map);

    public abstract Set<KClass> getRequiredAutoMigrationSpecClasses();

    public abstract Map<KClass, List<KClass>> getRequiredTypeConverterClasses();

    /** Sets up the file; it is opened (and created or migrated) on first use. A null name keeps it in memory. */
    public void init(Context context, String name) {
        RoomOpenDelegate delegate = createOpenDelegate();
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                connection = new SqlConnection(db);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(connection);
                delegate.onCreate(connection);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate();
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate();
            }

            // No migrations are declared, so an older or newer file is dropped and built again.
            private void migrate() {
                delegate.onPreMigrate(connection);
                delegate.dropAllTables(connection);
                delegate.createAllTables(connection);
                ValidationResult result = delegate.validateSchema(connection);
                if (!result.isValid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
                }
                delegate.onPostMigrate(connection);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                checkIdentity(delegate);
                delegate.onOpen(connection);
            }
        };
    }

    private void checkIdentity(RoomOpenDelegate delegate) {
        String stored = null;
        boolean hasMaster;
        SqlStatement master = connection.prepare(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            hasMaster = master.step();
        } finally {
            master.close();
        }
        if (hasMaster) {
            SqlStatement hash = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (hash.step()) {
                    stored = hash.getText(0);
                }
            } finally {
                hash.close();
            }
            if (!delegate.identityHash.equals(stored) && !delegate.legacyIdentityHash.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
                        + " but forgot to update the version number. Expected identity hash: " + delegate.identityHash
                        + ", found: " + stored);
            }
        } else {
            ValidationResult result = delegate.validateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            CloseableKt.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            CloseableKt.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
                    + delegate.identityHash + "')");
        }
    }

    /** The open connection; the first call opens the file. */
    public synchronized SqlConnection getConnection() {
        helper.getWritableDatabase();
        return connection;
    }

    public InvalidationTracker getInvalidationTracker() {
        if (invalidationTracker == null) {
            synchronized (this) {
                if (invalidationTracker == null) {
                    invalidationTracker = createInvalidationTracker();
                }
            }
        }
        return invalidationTracker;
    }

    public void internalInitInvalidationTracker(SqlConnection db) {
        // This only creates the tracker, whereas Room also sets up its change-tracking table and
        // triggers on this connection.
        getInvalidationTracker();
    }

    /** Runs a query made with RoomSQLiteQuery.acquire and binds its arguments. */
    public android.database.Cursor query(RoomSQLiteQuery query, android.os.CancellationSignal signal) {
        // There is no main-thread check here, whereas Room's query throws on the main thread
        // unless main-thread queries are allowed.
        return query.openCursor(getConnection().db, signal);
    }

    /** Nothing suspends here: calls run on the caller's thread. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        getConnection().db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        getConnection().db.setTransactionSuccessful();
    }

    public void endTransaction() {
        getConnection().db.endTransaction();
    }

    public boolean isOnDatabaseThread() {
        return Thread.currentThread() == databaseThread;
    }

    /** Runs block on the connection (in a transaction when asked) and then reports the written tables. */
    public Object runOnConnection(Function1<? super SqlConnection, ?> block, boolean inTransaction) {
        SqlConnection db = getConnection();
        Object result;
        if (inTransaction) {
            db.db.beginTransaction();
            try {
                result = block.invoke(db);
                db.db.setTransactionSuccessful();
            } finally {
                db.db.endTransaction();
            }
        } else {
            result = block.invoke(db);
        }
        if (!db.db.inTransaction()) {
            getInvalidationTracker().notifyChanged(db.takeChangedTables());
        }
        return result;
    }

    /** Deletes every row of the tables. */
    public void performClear(boolean hasForeignKeys, String... tables) {
        // hasForeignKeys goes unused here, whereas Room defers or turns off foreign-key checks for
        // it and afterwards checkpoints and vacuums the file.
        runOnConnection(db -> {
            for (String table : tables) {
                CloseableKt.execSql(db, "DELETE FROM `" + table + "`");
            }
            return null;
        }, true);
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        executor.shutdown();
    }
}
