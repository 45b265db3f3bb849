package unnamed;

/**
 * Removes the last `count` slots of the current group, releasing remembered and disposable values
 * before the slots go.
 */
public final class CountRemovalOp extends Action2 {

    public static final CountRemovalOp INSTANCE = new CountRemovalOp(1, 0, 2);

    public CountRemovalOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.Action2
    public final void execute(UiContext fc, Applier target, SlotEditor repository, Consumer consumer) {
        int count = fc.getInt(0);
        int slotCount = repository.slotCount();
        int group = repository.currentGroup;
        int start = repository.slotStart(repository.groups, repository.groupAddress(group));
        int end = repository.slotEnd(repository.groups, repository.groupAddress(group + 1));
        // Releases the last `count` slots of the current group before they are removed.
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object obj = repository.slots[repository.slotAddress(index)];
            if (obj instanceof RememberedSlot) {
                // The position is passed as a distance from the end of the slot table, not as a
                // raw index.
                consumer.forget(((RememberedSlot) obj).wrapped, slotCount - index, -1, -1);
            } else if (obj instanceof DisposableSlot) {
                ((DisposableSlot) obj).dispose();
            }
        }
        // The count and range checks run only after the release loop, so values may already be
        // released when a check fails.
        ResultKt.runtimeCheck(count > 0);
        int parent = repository.currentGroup;
        int removeStart = repository.slotStart(repository.groups, repository.groupAddress(parent));
        int removeFrom = repository.slotEnd(repository.groups, repository.groupAddress(parent + 1)) - count;
        ResultKt.runtimeCheck(removeFrom >= removeStart);
        repository.removeSlots(removeFrom, count, parent);
        int slot = repository.currentSlot;
        // A cursor at or past the group start moves back by `count`. For example, slot 10 with
        // count 3 becomes 7.
        if (slot >= removeStart) {
            repository.currentSlot = slot - count;
        }
    }

    @Override // unnamed.Action2
    public final String intParamName(int i) {
        return i == 0 ? "count" : super.intParamName(i);
    }
}
