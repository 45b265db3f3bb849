/*
 * Creates, drops and validates the SQLite schema of a Room database with two tables, printers and
 * print jobs. createAllTables builds both tables, a unique index on printers.serverId and Room's
 * master table holding the identity hash. validateSchema rebuilds the expected layout in code and
 * compares it with what is read from the open connection. The SQL, the expected columns and the
 * hashes given to the superclass describe one schema and must be changed together. onOpen hands
 * the connection to the database's invalidation tracker.
 */
package unnamed;

import io.alviria.printer.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class PrinterDatabaseCallback extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public PrinterDatabaseCallback(AppDatabase_Impl database) {
        // Schema version 3 plus two hash strings; the first is the same value that createAllTables
        // writes into room_master_table.
        super(3, "4da8c6fc55517df4f333bc463d6547fb", "72494e5968559be49d22388ab87a9deb");
        this.database = database;
    }

    @Override
    public final void createAllTables(SqlConnection db) {
        CloseableKt.execSql(db, "CREATE TABLE IF NOT EXISTS `printers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `template` TEXT NOT NULL, `transport` TEXT NOT NULL, `address` TEXT NOT NULL, `model` TEXT NOT NULL, `deviceName` TEXT, `usbVendorId` INTEGER, `usbProductId` INTEGER, `paperWidthMm` INTEGER NOT NULL, `codePage` INTEGER NOT NULL, `copies` INTEGER NOT NULL, `cashDrawer` INTEGER NOT NULL, `autoCut` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dirty` INTEGER NOT NULL)");
        // Two printers cannot share a non-null serverId, while SQLite still allows many rows whose
        // serverId is null.
        CloseableKt.execSql(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_printers_serverId` ON `printers` (`serverId`)");
        // jobId is a plain INTEGER primary key without AUTOINCREMENT, and printerId carries no
        // foreign key, so the database does not tie job rows to printers.
        CloseableKt.execSql(db, "CREATE TABLE IF NOT EXISTS `jobs` (`jobId` INTEGER NOT NULL, `printerId` INTEGER NOT NULL, `role` TEXT NOT NULL, `orderId` INTEGER, `markup` TEXT, `copies` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `kickDrawer` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, `nextAttemptAt` INTEGER NOT NULL, `acked` INTEGER NOT NULL, PRIMARY KEY(`jobId`))");
        // IF NOT EXISTS and INSERT OR REPLACE let this run again on the same file without
        // duplicating the hash row.
        CloseableKt.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        CloseableKt.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4da8c6fc55517df4f333bc463d6547fb')");
    }

    @Override
    public final void dropAllTables(SqlConnection db) {
        // Only the two app tables are dropped; room_master_table stays, and SQLite removes the
        // serverId index along with its table.
        CloseableKt.execSql(db, "DROP TABLE IF EXISTS `printers`");
        CloseableKt.execSql(db, "DROP TABLE IF EXISTS `jobs`");
    }

    @Override
    public final void onCreate(SqlConnection db) {
    }

    @Override
    public final void onOpen(SqlConnection db) {
        this.database.internalInitInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(SqlConnection db) {
    }

    @Override
    public final void onPreMigrate(SqlConnection db) {
        Coroutines.prepareMigration(db);
    }

    @Override
    public final ValidationResult validateSchema(SqlConnection db) {
        // A LinkedHashMap keeps the columns in declaration order; in each TableColumn the boolean
        // follows NOT NULL in the CREATE statement and the int is 1 only for the primary key.
        Map printerColumns = new LinkedHashMap();
        printerColumns.put("id", new TableColumn("id", "INTEGER", true, 1, (String) null, 1));
        printerColumns.put("serverId", new TableColumn("serverId", "INTEGER", false, 0, (String) null, 1));
        printerColumns.put("name", new TableColumn("name", "TEXT", true, 0, (String) null, 1));
        printerColumns.put("role", new TableColumn("role", "TEXT", true, 0, (String) null, 1));
        printerColumns.put("template", new TableColumn("template", "TEXT", true, 0, (String) null, 1));
        printerColumns.put("transport", new TableColumn("transport", "TEXT", true, 0, (String) null, 1));
        printerColumns.put("address", new TableColumn("address", "TEXT", true, 0, (String) null, 1));
        printerColumns.put("model", new TableColumn("model", "TEXT", true, 0, (String) null, 1));
        printerColumns.put("deviceName", new TableColumn("deviceName", "TEXT", false, 0, (String) null, 1));
        printerColumns.put("usbVendorId", new TableColumn("usbVendorId", "INTEGER", false, 0, (String) null, 1));
        printerColumns.put("usbProductId", new TableColumn("usbProductId", "INTEGER", false, 0, (String) null, 1));
        printerColumns.put("paperWidthMm", new TableColumn("paperWidthMm", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("codePage", new TableColumn("codePage", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("copies", new TableColumn("copies", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("cashDrawer", new TableColumn("cashDrawer", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("autoCut", new TableColumn("autoCut", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("enabled", new TableColumn("enabled", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("isDefault", new TableColumn("isDefault", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, (String) null, 1));
        printerColumns.put("dirty", new TableColumn("dirty", "INTEGER", true, 0, (String) null, 1));
        // No foreign keys are expected for printers.
        LinkedHashSet printerConstraints = new LinkedHashSet();
        LinkedHashSet printerIndices = new LinkedHashSet();
        // Expected index: unique, on serverId, ascending.
        printerIndices.add(new TableIndex("index_printers_serverId", true, CollectionsKt.listOf("serverId"), CollectionsKt.listOf("ASC")));
        TableSchema expectedPrinters = new TableSchema("printers", printerColumns, printerConstraints, printerIndices);
        // Reads the live table definition through the connection for comparison.
        TableSchema foundPrinters = Constants.readTableSchema(db, "printers");
        // A mismatch stops validation here with a message holding both schemas, so jobs is checked
        // only when printers matches.
        if (!expectedPrinters.equals(foundPrinters)) {
            return new ValidationResult(false, "printers(io.alviria.printer.data.db.PrinterEntity).\n Expected:\n" + expectedPrinters + "\n Found:\n" + foundPrinters);
        }
        Map jobColumns = new LinkedHashMap();
        jobColumns.put("jobId", new TableColumn("jobId", "INTEGER", true, 1, (String) null, 1));
        jobColumns.put("printerId", new TableColumn("printerId", "INTEGER", true, 0, (String) null, 1));
        jobColumns.put("role", new TableColumn("role", "TEXT", true, 0, (String) null, 1));
        jobColumns.put("orderId", new TableColumn("orderId", "INTEGER", false, 0, (String) null, 1));
        jobColumns.put("markup", new TableColumn("markup", "TEXT", false, 0, (String) null, 1));
        jobColumns.put("copies", new TableColumn("copies", "INTEGER", true, 0, (String) null, 1));
        jobColumns.put("generation", new TableColumn("generation", "INTEGER", true, 0, (String) null, 1));
        jobColumns.put("kickDrawer", new TableColumn("kickDrawer", "INTEGER", true, 0, (String) null, 1));
        jobColumns.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, (String) null, 1));
        jobColumns.put("status", new TableColumn("status", "TEXT", true, 0, (String) null, 1));
        jobColumns.put("attempts", new TableColumn("attempts", "INTEGER", true, 0, (String) null, 1));
        jobColumns.put("lastError", new TableColumn("lastError", "TEXT", false, 0, (String) null, 1));
        jobColumns.put("nextAttemptAt", new TableColumn("nextAttemptAt", "INTEGER", true, 0, (String) null, 1));
        jobColumns.put("acked", new TableColumn("acked", "INTEGER", true, 0, (String) null, 1));
        LinkedHashSet jobConstraints = new LinkedHashSet();
        // jobs expects neither constraints nor indices.
        LinkedHashSet jobIndices = new LinkedHashSet();
        TableSchema expectedJobs = new TableSchema("jobs", jobColumns, jobConstraints, jobIndices);
        TableSchema foundJobs = Constants.readTableSchema(db, "jobs");
        if (!expectedJobs.equals(foundJobs)) {
            return new ValidationResult(false, "jobs(io.alviria.printer.data.db.JobEntity).\n Expected:\n" + expectedJobs + "\n Found:\n" + foundJobs);
        }
        // Both tables matched, so the success result carries no message.
        return new ValidationResult(true, null);
    }
}
