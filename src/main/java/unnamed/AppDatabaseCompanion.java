package unnamed;

import android.content.Context;

import io.alviria.printer.data.db.AppDatabase;
import io.alviria.printer.data.db.AppDatabase_Impl;

/**
 * Builds the app's one database, file {@link #NAME}, for the application context it is asked with.
 */
public final class AppDatabaseCompanion {
    public static final String NAME = "printer.db";
    private static Context instanceContext;

    public AppDatabase get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (this) {
            AppDatabase db = AppDatabase.instance;
            if (db == null || instanceContext != app) {
                AppDatabase_Impl impl = new AppDatabase_Impl();
                impl.init(app, NAME);
                AppDatabase.instance = impl;
                instanceContext = app;
                db = impl;
            }
            return db;
        }
    }
}
