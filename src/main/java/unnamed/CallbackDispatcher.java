/*
 * A single Function1 whose behaviour is picked by the classId fixed at construction, so one class
 * serves many unrelated callbacks. invoke casts its argument to the type the chosen case expects,
 * so a wrong argument type throws ClassCastException. The cases set or clear Flags fields, turn
 * numbers and enums into display labels, run SQL against the jobs and printers tables, register
 * JSON element descriptors, reload a WebViewActivity's page, or step a statement. Every throwable
 * leaves through rethrow, unchanged.
 */
package unnamed;

import android.webkit.WebView;

import io.alviria.printer.ui.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class CallbackDispatcher implements Function1 {

    /* Selects which of the callbacks below invoke() runs. */
    public final int classId;

    /**
     * Any classId outside 0 to 25 falls to the default case, which acts like case 8.
     */
    public CallbackDispatcher(int classId) {
        this.classId = classId;
    }

    /* Rethrows any throwable unchanged without having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The catch covers every case, so checked exceptions from the SQL calls and
        // ClassCastException from a wrong argument both propagate unchanged.
        try {
            switch (this.classId) {
                case 0:
                    // Cases 0, 9 and 14 set only done; cases 8 and default set done and active;
                    // case 23 only clears active.
                    Flags it = (Flags) obj;
                    it.done = true;
                    return Unit.INSTANCE;
                case 1:
                    JsonElement it2 = (JsonElement) obj;
                    return it2 instanceof JsonObject ? (JsonObject) it2 : null;
                case 2:
                    // For example 80 gives "80 mm".
                    return ((Integer) obj).intValue() + " mm";
                case 3:
                    // Only 0 maps to "Standard"; every other value, negative ones included, maps
                    // to "Windows-1252".
                    return ((Integer) obj).intValue() == 0 ? "Standard" : "Windows-1252";
                case 4:
                    // For example 3 gives "3".
                    String valueOf = String.valueOf(((Integer) obj).intValue());
                    return valueOf;
                case 5:
                    PrintJobType role = (PrintJobType) obj;
                    return role.label();
                case 6:
                    PrintStyle style = (PrintStyle) obj;
                    int ordinal = style.ordinal();
                    // Only ordinals 0 to 2 have labels; any further PrintStyle constant reaches
                    // Errors.throwNoWhenBranchMatched.
                    if (ordinal == 0) {
                        return "Fast";
                    }
                    if (ordinal == 1) {
                        return "Just Eat style";
                    }
                    if (ordinal == 2) {
                        return "Deliveroo style";
                    }
                    Errors.throwNoWhenBranchMatched();
                    // Reached only if Errors.throwNoWhenBranchMatched returns normally.
                    return null;
                case 7:
                    // Returns the enum constant's declared name.
                    return ((ConnectionType) obj).name();
                case 8:
                    Flags it3 = (Flags) obj;
                    it3.done = true;
                    it3.active = true;
                    return Unit.INSTANCE;
                case 9:
                    Flags it4 = (Flags) obj;
                    it4.done = true;
                    return Unit.INSTANCE;
                case 10: {
                    // Reads every unacknowledged job whose status is not QUEUED, lowest jobId
                    // first, and turns each row into a JobEntity.
                    SqlStatement query = ((SqlConnection) obj).prepare("SELECT * FROM jobs WHERE acked = 0 AND status != 'QUEUED' ORDER BY jobId ASC");
                    ArrayList jobs;
                    try {
                        // All column indexes are looked up once before stepping, by column name,
                        // so the order of columns in the table does not matter.
                        int jobIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "jobId");
                        int printerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "printerId");
                        int roleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "role");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "orderId");
                        int markupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "markup");
                        int copiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "copies");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "generation");
                        int kickDrawerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "kickDrawer");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "createdAt");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "status");
                        int attemptsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "attempts");
                        int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "lastError");
                        int nextAttemptAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "nextAttemptAt");
                        int ackedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "acked");
                        // With no matching rows the loop never runs and an empty list is returned.
                        jobs = new ArrayList();
                        while (query.step()) {
                            long jobId = query.getLong(jobIdIndex);
                            long printerId = query.getLong(printerIdIndex);
                            String jobRole = query.getText(roleIndex);
                            // Only orderId, markup and lastError are checked with isNull and may
                            // come back as null; the other columns are read directly.
                            Long orderId = query.isNull(orderIdIndex) ? null : Long.valueOf(query.getLong(orderIdIndex));
                            String markup;
                            if (query.isNull(markupIndex)) {
                                markup = null;
                            } else {
                                markup = query.getText(markupIndex);
                            }
                            // Integer columns are read as long and narrowed with an int cast; flag
                            // columns become true for any nonzero value, e.g. 1 gives true and 0
                            // gives false.
                            int copies = (int) query.getLong(copiesIndex);
                            int generation = (int) query.getLong(generationIndex);
                            boolean kickDrawer = ((int) query.getLong(kickDrawerIndex)) != 0;
                            long createdAt = query.getLong(createdAtIndex);
                            String status = query.getText(statusIndex);
                            int attempts = (int) query.getLong(attemptsIndex);
                            String lastError = query.isNull(lastErrorIndex) ? null : query.getText(lastErrorIndex);
                            long nextAttemptAt = query.getLong(nextAttemptAtIndex);
                            boolean acked = ((int) query.getLong(ackedIndex)) != 0;
                            // Constructor arguments follow the same order as the column lookups
                            // above.
                            jobs.add(new JobEntity(jobId, printerId, jobRole, orderId, markup, copies, generation, kickDrawer, createdAt, status, attempts, lastError, nextAttemptAt, acked));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // read throws.
                        query.close();
                    }
                    return jobs;
                }
                case 11: {
                    // Reads at most 20 failed jobs that have an error message, highest jobId
                    // first, with the same row mapping as case 10.
                    SqlStatement query = ((SqlConnection) obj).prepare("SELECT * FROM jobs WHERE status = 'FAILED' AND lastError IS NOT NULL ORDER BY jobId DESC LIMIT 20");
                    ArrayList jobs;
                    try {
                        int jobIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "jobId");
                        int printerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "printerId");
                        int roleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "role");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "orderId");
                        int markupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "markup");
                        int copiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "copies");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "generation");
                        int kickDrawerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "kickDrawer");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "createdAt");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "status");
                        int attemptsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "attempts");
                        int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "lastError");
                        int nextAttemptAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "nextAttemptAt");
                        int ackedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "acked");
                        jobs = new ArrayList();
                        while (query.step()) {
                            long jobId = query.getLong(jobIdIndex);
                            long printerId = query.getLong(printerIdIndex);
                            String jobRole = query.getText(roleIndex);
                            Long orderId = query.isNull(orderIdIndex) ? null : Long.valueOf(query.getLong(orderIdIndex));
                            String markup;
                            if (query.isNull(markupIndex)) {
                                markup = null;
                            } else {
                                markup = query.getText(markupIndex);
                            }
                            int copies = (int) query.getLong(copiesIndex);
                            int generation = (int) query.getLong(generationIndex);
                            boolean kickDrawer = ((int) query.getLong(kickDrawerIndex)) != 0;
                            long createdAt = query.getLong(createdAtIndex);
                            String status = query.getText(statusIndex);
                            int attempts = (int) query.getLong(attemptsIndex);
                            String lastError = query.isNull(lastErrorIndex) ? null : query.getText(lastErrorIndex);
                            long nextAttemptAt = query.getLong(nextAttemptAtIndex);
                            boolean acked = ((int) query.getLong(ackedIndex)) != 0;
                            jobs.add(new JobEntity(jobId, printerId, jobRole, orderId, markup, copies, generation, kickDrawer, createdAt, status, attempts, lastError, nextAttemptAt, acked));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a lookup or read
                        // throws.
                        query.close();
                    }
                    return jobs;
                }
                case 12: {
                    DescriptorBuilder to = (DescriptorBuilder) obj;
                    // Registers the five JSON type names, each behind a DeferredDescriptor that wraps
                    // supplier ids 4 to 8.
                    DescriptorSupplier primitiveSupplier = new DescriptorSupplier(4);
                    DescriptorBuilder.element(to, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                    DescriptorSupplier nullSupplier = new DescriptorSupplier(5);
                    DescriptorBuilder.element(to, "JsonNull", new DeferredDescriptor(nullSupplier));
                    DescriptorSupplier literalSupplier = new DescriptorSupplier(6);
                    DescriptorBuilder.element(to, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                    DescriptorSupplier objectSupplier = new DescriptorSupplier(7);
                    DescriptorBuilder.element(to, "JsonObject", new DeferredDescriptor(objectSupplier));
                    DescriptorSupplier arraySupplier = new DescriptorSupplier(8);
                    DescriptorBuilder.element(to, "JsonArray", new DeferredDescriptor(arraySupplier));
                    return Unit.INSTANCE;
                }
                case 13: {
                    Map.Entry entry = (Map.Entry) obj;
                    // The entry must hold a String key and a JsonElement value; the key is written
                    // through KeyWriter, then a colon and the value's string form are appended.
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    KeyWriter.write(builder, key);
                    return builder.append(':').append(value).toString();
                }
                case 14:
                    Flags it5 = (Flags) obj;
                    it5.done = true;
                    return Unit.INSTANCE;
                case 15: {
                    SqlConnection database = (SqlConnection) obj;
                    // Clears serverId and sets dirty on every printer row; a single step runs the
                    // update.
                    SqlStatement cursor = database.prepare("UPDATE printers SET serverId = NULL, dirty = 1");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    SqlConnection database = (SqlConnection) obj;
                    SqlStatement cursor = database.prepare("SELECT COUNT(*) FROM printers");
                    try {
                        // When step yields no row the count is 0; otherwise the first column is
                        // narrowed to int, and the statement is closed after that value is read.
                        return cursor.step() ? (int) cursor.getLong(0) : 0;
                    } finally {
                        cursor.close();
                    }
                }
                case 17: {
                    SqlConnection database = (SqlConnection) obj;
                    // Sets isDefault to 0 on every printer row.
                    SqlStatement cursor = database.prepare("UPDATE printers SET isDefault = 0");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    // The printer row (PrinterEntity) keyed by its id.
                    return ((PrinterEntity) obj).getId();
                case 19:
                    // Random id in the range [65536, Integer.MAX_VALUE].
                    return SecureRandomHolder.secureRandom.get().nextInt(2147418112) + 65536;
                case 20:
                    // Returns true only for a null argument.
                    return obj == null;
                case 21:
                    WebViewActivity self = (WebViewActivity) obj;
                    // With no WebView attached, nothing happens and Unit is still returned.
                    WebView servedPage = self.webView;
                    if (servedPage != null) {
                        servedPage.reload();
                    }
                    return Unit.INSTANCE;
                case 22:
                    WebViewActivity self2 = (WebViewActivity) obj;
                    WebView webView = self2.webView;
                    if (webView != null) {
                        // Passing true to clearCache also clears the disk cache before the page
                        // reloads; the field is read again before the reload.
                        webView.clearCache(true);
                    }
                    WebView webView2 = self2.webView;
                    if (webView2 != null) {
                        webView2.reload();
                    }
                    return Unit.INSTANCE;
                case 23:
                    Flags it8 = (Flags) obj;
                    it8.active = false;
                    return Unit.INSTANCE;
                case 24:
                    SqlStatement it9 = (SqlStatement) obj;
                    // Performs one step and reports whether it produced a row.
                    return Boolean.valueOf(it9.step());
                case 25:
                    SqlStatement it10 = (SqlStatement) obj;
                    MutableIntList intList = new MutableIntList();
                    // Collects the first column of every row as an int, in the order the statement
                    // returns them.
                    while (it10.step()) {
                        intList.add((int) it10.getLong(0));
                    }
                    return ResultLists.build(intList);
                default:
                    // Matches case 8: sets both done and active.
                    Flags it11 = (Flags) obj;
                    it11.done = true;
                    it11.active = true;
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
