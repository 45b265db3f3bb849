/*
 * A load callback with two separate behaviours, chosen by kind, which each constructor sets. Kind
 * 0 holds a MutableState and a LoadState: success sets the state to true and the status to a true
 * StatusHolder, while failure sets the status to PrinterScreens.FALSE_HOLDER. Kind 1 holds weak
 * references to a text view and its filter, which do not keep them from being collected. On load
 * it reruns TextProcessor over the view's whole text if that filter is still installed and the
 * view is attached, restoring the selection.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends LoadCallback {

    /**
     * Either a WeakReference to the view (kind 1) or the MutableState (kind 0); both fields are
     * typed Object because their contents differ by kind.
     */
    public final Object target;
    public final Object filterRef;
    public final int kind;

    public FilterReapplier(FilterableTextView view, ReplacingInputFilter filter) {
        super();
        this.kind = 1;
        this.target = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    public FilterReapplier(MutableState loadedState, LoadState loadState) {
        super();
        this.kind = 0;
        this.target = loadedState;
        this.filterRef = loadState;
    }

    @Override
    public void onFailed() {
        // Kind 1 does nothing on failure.
        switch (this.kind) {
            case 0:
                ((LoadState) this.filterRef).status = PrinterScreens.FALSE_HOLDER;
                break;
        }
    }

    @Override
    public final void onLoaded() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                ((LoadState) this.filterRef).status = new StatusHolder(true);
                break;

            default:
                // Re-run the processor over the current text if the filter is still installed.
                TextView textView = ((WeakReference<TextView>) this.target).get();
                InputFilter filter = ((WeakReference<InputFilter>) this.filterRef).get();
                // Either referent may already have been collected, leaving nothing to do.
                if (filter == null || textView == null) {
                    break;
                }
                InputFilter[] filters = textView.getFilters();
                boolean found = false;
                if (filters != null) {
                    int i = 0;
                    while (true) {
                        if (i >= filters.length) {
                            break;
                        }
                        // Uses an identity comparison, so a different but equal filter does not
                        // count as installed.
                        if (filters[i] == filter) {
                            found = true;
                            break;
                        }
                        ++i;
                    }
                }
                // A view that is detached, or whose filter has since been removed, is left alone.
                if (!found || !textView.isAttachedToWindow()) {
                    break;
                }
                CharSequence text = textView.getText();
                TextProcessor filterInstance = TextProcessor.get();
                CharSequence filtered;
                if (text == null) {
                    // A null text is processed as an empty range with no source.
                    filtered = filterInstance.process(0, 0, 0, null);
                } else {
                    filtered = filterInstance.process(0, text.length(), 0, text);
                }
                // If the processor returns the very same object, nothing changed, so setText and
                // the selection work are skipped.
                if (text == filtered) {
                    break;
                }
                // Reads the selection from the processed text before setText and reapplies it to
                // that same Spannable afterwards. getSelectionStart and getSelectionEnd return -1
                // when there is no selection, so only ends that are present are restored.
                int selectionStart = Selection.getSelectionStart(filtered);
                int selectionEnd = Selection.getSelectionEnd(filtered);
                textView.setText(filtered);
                if (filtered instanceof Spannable) {
                    Spannable spannable = (Spannable) filtered;
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
        }
    }
}
