// Compile-only stand-in for emoji2's / core's PrecomputedText check holder (isPrecomputed).
package unnamed;

public abstract class PriorityLookup {
    public final int priority;

    public PriorityLookup(int priority) {
        this.priority = priority;
    }

    public abstract boolean isPrecomputed(CharSequence text);
}
