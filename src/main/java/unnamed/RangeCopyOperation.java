package unnamed;

/**
 * Three-argument operation, from, to and count, that copies a range within the builder's RangeList
 * extras.
 */
public final class RangeCopyOperation extends Operation {

    public static final RangeCopyOperation instance = new RangeCopyOperation(3, 0, 2);

    public RangeCopyOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        int intArg = arguments.getInt(0);
        int intArg2 = arguments.getInt(1);
        int intArg3 = arguments.getInt(2);
        ((RangeList) applier.extras).copyRange(intArg, intArg2, intArg3);
    }

    @Override
    public final String intParamName(int i) {
        // Names argument indices 0 to 2; others defer to the base class.
        return i == 0 ? "from" : i == 1 ? "to" : i == 2 ? "count" : super.intParamName(i);
    }
}
