package unnamed;

// Compile-only stand-in: Room's table-id list built from a MutableIntList (CallbackDispatcher kind 25).
public final class ResultLists {
    private ResultLists() {
    }

    public static Object build(MutableIntList list) {
        return list;
    }
}
