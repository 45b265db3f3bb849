// Compile-only stand-in for androidx.cursoradapter's CursorAdapter (cursor, convertToString, changeCursor).
package unnamed;

import android.database.Cursor;

public class CursorListAdapter {
    public Cursor cursor;

    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    public void changeCursor(Cursor cursor) {
        this.cursor = cursor;
    }
}
