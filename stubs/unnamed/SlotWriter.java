// Compile-only stand-in for Compose runtime's SlotWriter (groups, slots, cursors and slot removal) as CountRemovalOp uses it.
package unnamed;

public class SlotWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int currentGroup;
    public int currentSlot;

    public int slotCount() {
        return slots.length;
    }

    public int groupAddress(int index) {
        return index;
    }

    public int slotAddress(int index) {
        return index;
    }

    public int slotStart(int[] groups, int address) {
        return 0;
    }

    public int slotEnd(int[] groups, int address) {
        return 0;
    }

    public void removeSlots(int start, int count, int group) {
    }
}
