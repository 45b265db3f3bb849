// Compile-only stand-in for appcompat's SuggestionsAdapter (search view, searchable, getSearchManagerSuggestions).
package unnamed;

import android.database.Cursor;
import android.view.View;

public class SuggestionsListAdapter extends CursorListAdapter {
    public View searchView;
    public Object searchable;

    public Cursor getSuggestions(Object searchable, String query) {
        return null;
    }
}
