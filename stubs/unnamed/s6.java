package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

// Stands in for s6, an R8-merged static holder: Room's SQLiteStatementUtil.getColumnIndexOrThrow and Kotlin library functions.
public final class s6 {
    private s6() {
    }

    /** The index of the column with this name; throws when the statement has none. */
    public static int E(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        for (int i = 0; i < count; i++) {
            if (("`" + name + "`").equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    public static <T> List<T> L(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void U() {
        CollectionsKt.throwIndexOverflow();
    }
}
