/*
 * Operation with three int arguments and no object arguments. execute passes from, to and count to
 * copyRange on the applier's extras, and the cast fails unless those extras are a RangeList. A
 * single shared instance serves every use.
 */
package unnamed;

public final class RangeCopyOperation extends Operation {

    public static final RangeCopyOperation instance = new RangeCopyOperation(3, 0, 2);

    public RangeCopyOperation(int ints, int objects, int type) {
        super(ints, objects, type);
    }

    @Override
    public final void execute(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberManager rememberManager) {
        int from = arguments.getInt(0);
        int to = arguments.getInt(1);
        int count = arguments.getInt(2);
        ((RangeList) applier.extras).copyRange(from, to, count);
    }

    @Override
    public final String intParamName(int index) {
        // Indexes 0 to 2 match the order in which execute reads them; any other index falls back
        // to the base name.
        return index == 0 ? "from" : index == 1 ? "to" : index == 2 ? "count" : super.intParamName(index);
    }
}
