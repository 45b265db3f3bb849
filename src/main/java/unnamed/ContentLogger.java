package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One name for two roles, by kind: 0 stores the markup fetched for a job (returns the number of rows changed);
 * 1 makes the printer editor's view model for one printer id (null: a new printer).
 */
public final class ContentLogger implements Function1 {
    private final int kind;
    public final Object first;
    public final Object second;

    public ContentLogger(String content, long jobId) {
        this.kind = 0;
        this.first = content;
        this.second = jobId;
    }

    public ContentLogger(Long printerId, AppContainer container) {
        this.kind = 1;
        this.first = printerId;
        this.second = container;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 1) {
            return new PrinterEditViewModel((Long) this.first, (AppContainer) this.second);
        }
        Database db = (Database) arg;
        SqlStatement s = db.prepare("UPDATE jobs SET markup = ? WHERE jobId = ?");
        try {
            s.bindText(1, (String) this.first);
            s.bindLong(2, (Long) this.second);
            s.step();
        } finally {
            s.close();
        }
        return DispatcherHolder.changedRows(db);
    }
}
