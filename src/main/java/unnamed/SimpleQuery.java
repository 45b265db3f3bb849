package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The parameterless queries of CallbackDispatcher, as a block over the database connection: 10
 * unacknowledged jobs that left QUEUED, 11 the last twenty failures, 15 forget every printer's server
 * id, 16 count the printers, 17 clear the default printer. CallbackDispatcher holds the SQL.
 */
public final class SimpleQuery implements Function1<SqlConnection, Object> {
    public final int kind;

    public SimpleQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SqlConnection db) {
        return new CallbackDispatcher(kind).invoke(db);
    }
}
