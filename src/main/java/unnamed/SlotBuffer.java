/*
 * Pairs an owner with two arrays of the same fixed length; the size field starts at 0, while the
 * constructor argument sets the arrays' length.
 */
package unnamed;

public final class SlotBuffer {

    public int size;
    public final SlotOwner owner;
    public final Object[] values;
    public final SlotEntry[] entries;

    public SlotBuffer(int size, SlotOwner owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.entries = new SlotEntry[size];
    }
}
