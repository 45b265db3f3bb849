/*
 * PriorityLookup variant that reports a CharSequence as precomputed only when it is an
 * android.text.PrecomputedText; the priority is passed on to the superclass.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends PriorityLookup {
    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextChecker(int priority) {
        super(priority);
    }
}
