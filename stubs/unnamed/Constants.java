// Stand-in for Room's TableInfo.read (holder Constants): reads a table's schema through PRAGMAs.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Constants {
    private Constants() {
    }

    public static TableSchema readTableSchema(SqlConnection db, String table) {
        Map<String, TableColumn> columns = new LinkedHashMap<>();
        SqlStatement info = db.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(info, "name");
            int type = SQLiteStatementUtil.getColumnIndexOrThrow(info, "type");
            int notNull = SQLiteStatementUtil.getColumnIndexOrThrow(info, "notnull");
            int pk = SQLiteStatementUtil.getColumnIndexOrThrow(info, "pk");
            int dflt = SQLiteStatementUtil.getColumnIndexOrThrow(info, "dflt_value");
            while (info.step()) {
                String column = info.getText(name);
                columns.put(column, new TableColumn(column, info.getText(type), info.getLong(notNull) != 0,
                        (int) info.getLong(pk), info.isNull(dflt) ? null : info.getText(dflt), 2));
            }
        } finally {
            info.close();
        }
        Set<Object> foreignKeys = new LinkedHashSet<>();
        SqlStatement keys = db.prepare("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (keys.step()) {
                foreignKeys.add(keys.getText(SQLiteStatementUtil.getColumnIndexOrThrow(keys, "table")) + "(" + keys.getText(SQLiteStatementUtil.getColumnIndexOrThrow(keys, "from")) + "->"
                        + keys.getText(SQLiteStatementUtil.getColumnIndexOrThrow(keys, "to")) + ")");
            }
        } finally {
            keys.close();
        }
        Set<TableIndex> indices = new LinkedHashSet<>();
        SqlStatement list = db.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            while (list.step()) {
                // Only indices made by CREATE INDEX; those behind PRIMARY KEY and UNIQUE are part of the table.
                if (!"c".equals(list.getText(SQLiteStatementUtil.getColumnIndexOrThrow(list, "origin")))) {
                    continue;
                }
                String index = list.getText(SQLiteStatementUtil.getColumnIndexOrThrow(list, "name"));
                indices.add(readIndex(db, index, list.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(list, "unique")) == 1));
            }
        } finally {
            list.close();
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }

    private static TableIndex readIndex(SqlConnection db, String index, boolean unique) {
        TreeMap<Integer, String> columns = new TreeMap<>();
        TreeMap<Integer, String> orders = new TreeMap<>();
        SqlStatement info = db.prepare("PRAGMA index_xinfo(`" + index + "`)");
        try {
            while (info.step()) {
                if (info.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(info, "cid")) < 0) {
                    continue;
                }
                int seqno = (int) info.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(info, "seqno"));
                columns.put(seqno, info.getText(SQLiteStatementUtil.getColumnIndexOrThrow(info, "name")));
                orders.put(seqno, info.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(info, "desc")) > 0 ? "DESC" : "ASC");
            }
        } finally {
            info.close();
        }
        List<String> names = new ArrayList<>(columns.values());
        return new TableIndex(index, unique, names, new ArrayList<>(orders.values()));
    }

    // Compose's updateChangedFlags (compile-only: the flags as given).
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    // A default-parameters mask as RenderTask passes it (compile-only: the mask as given).
    public static int defaultMask(int mask) {
        return mask;
    }

    // Compose's CompositionLocalConsumerModifierNode.currentValueOf (compile-only: no value).
    public static Object currentValueOf(Object node, CompositionLocal local) {
        // The local's provider is never asked, so even LocalLayoutDirection gives null here,
        // unlike Compose, which returns the value in scope.
        return null;
    }
}
