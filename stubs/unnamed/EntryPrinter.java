// Compile-only stand-in for a lambda class of several kinds (kind 1: an entry's text in a map's toString).
package unnamed;

public final class EntryPrinter implements kotlin.jvm.functions.Function1<Object, CharSequence> {
    public final int kind;
    public final Object owner;

    public EntryPrinter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public CharSequence invoke(Object entry) {
        return String.valueOf(entry);
    }
}
