package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

/** A filter which queries the search suggestions provider for suggestions based on the search query. */
public final class SuggestionsFilter extends Filter {
  public CursorListAdapter owner;

  //Encode the cursor as the result string.
  @Override public final CharSequence convertResultToString(Object resultValue) {
    return owner.convertToString((Cursor) resultValue);
  }

  //Do the query to get suggestions for the search text.
  @Override public final FilterResults performFiltering(CharSequence constraint) {
    SuggestionsListAdapter adapter = (SuggestionsListAdapter) owner;
    View view = adapter.searchView;
    // A null constraint is queried as the empty string.
    String query = constraint == null ? "" : constraint.toString();

    Cursor cursor = null;
    // The provider is queried only while the search view and its window are visible. Otherwise the
    // result is empty.
    if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
      try {
        cursor = adapter.getSuggestions(adapter.searchable, query);
        // getCount forces the query to run inside the try, so a failing provider is caught on the
        // filter thread.
        if (cursor != null) cursor.getCount();
      } catch (RuntimeException e) {
        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
        cursor = null;
      }
    }

    FilterResults filterResults = new FilterResults();
    if (cursor != null) {
      filterResults.count = cursor.getCount();
      filterResults.values = cursor;
    } else {
      filterResults.count = 0;
      filterResults.values = null;
    }
    return filterResults;
  }

  //Hand a new cursor to the adapter.
  @Override public final void publishResults(CharSequence constraint, FilterResults results) {
    Cursor oldCursor = owner.cursor;
    // Null results never clear the current cursor, and the same cursor is not swapped in again.
    if (results.values != null && results.values != oldCursor) {
      owner.changeCursor((Cursor) results.values);
    }
  }
}
