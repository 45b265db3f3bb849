/*
 * Removes a given number of slots from the end of the current group of a SlotWriter. It first
 * releases any remembered observers or disposable values held in those slots, then removes them
 * and moves the writer's current slot back.
 */
package unnamed;

public final class CountRemovalOp extends Operation {

    /**
     * Shared instance declaring one int argument, the count, and no object arguments.
     */
    public static final CountRemovalOp INSTANCE = new CountRemovalOp(1, 0, 2);

    public CountRemovalOp(int ints, int objects, int type) {
        super(ints, objects, type);
    }

    @Override // unnamed.Operation
    public final void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        int count = arguments.getInt(0);
        int slotCount = slots.slotCount();
        int group = slots.currentGroup;
        int start = slots.slotStart(slots.groups, slots.groupAddress(group));
        int end = slots.slotEnd(slots.groups, slots.groupAddress(group + 1));
        // Releases the last `count` slots of the current group before they are removed.
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object value = slots.slots[slots.slotAddress(index)];
            if (value instanceof RememberObserverHolder) {
                // Passes the slot's distance from the end of all slots: 20 slots and index 17 give
                // 3.
                rememberManager.forget(((RememberObserverHolder) value).wrapped, slotCount - index, -1, -1);
            } else if (value instanceof DisposableSlot) {
                ((DisposableSlot) value).dispose();
            }
        }
        // Count must be positive and the group must hold at least count slots; group slots 10 to
        // 14 with count 2 remove slots 13 and 14.
        ResultKt.runtimeCheck(count > 0);
        int parent = slots.currentGroup;
        int removeStart = slots.slotStart(slots.groups, slots.groupAddress(parent));
        int removeFrom = slots.slotEnd(slots.groups, slots.groupAddress(parent + 1)) - count;
        ResultKt.runtimeCheck(removeFrom >= removeStart);
        slots.removeSlots(removeFrom, count, parent);
        int slot = slots.currentSlot;
        // A current slot at or after the group start moves back by count, so 15 becomes 13.
        if (slot >= removeStart) {
            slots.currentSlot = slot - count;
        }
    }

    @Override // unnamed.Operation
    public final String intParamName(int index) {
        return index == 0 ? "count" : super.intParamName(index);
    }
}
