/*
 * Read-only list view over an array of enum constants. Membership and position are read from each
 * constant's ordinal in constant time, with no scan of the array.
 */
package unnamed;

import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class EnumEntryList extends AbstractList implements Serializable {
    
    public final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        // An enum counts as present only if the slot at its ordinal holds that same instance. For
        // example, an ordinal past the array end gives false, and so does a constant of another
        // enum type that has the same ordinal.
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index >= 0 && index < length) {
            return entries[index];
        }
        // An index below 0 or at or past the length goes to Errors.throwIllegalState, with a
        // message holding the index and the size.
        Errors.throwIllegalState(HashUtil.indexMessage(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        // Returns the ordinal when the same lookup as contains succeeds, else -1. Each constant
        // has only one slot, so lastIndexOf gives the same answer.
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element ? ordinal : -1;
    }
}
