// Room's SQLiteConnection under an R8 name (NopDelegate); Database does the work.
package unnamed;

public class nv1 extends Database {
    public nv1(android.database.sqlite.SQLiteDatabase db) {
        super(db);
    }
}
