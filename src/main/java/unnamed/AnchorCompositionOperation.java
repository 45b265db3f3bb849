/*
 * Runs a stored callback: execute takes the Function1 in object slot 0 and invokes it with the
 * Composition in object slot 1, ignoring the applier, slot writer and remember manager.
 * objectParamName names those two slots and passes any other index to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnchorCompositionOperation extends Operation {
    public static final AnchorCompositionOperation INSTANCE;

    static {
        // Built with 0 int arguments, 2 object arguments and type 1, which match the two object
        // slots execute reads.
        INSTANCE = new AnchorCompositionOperation(0, 2, 1);
    }

    @Override
    public final void execute(final OperationArgContainer arguments, final Applier applier, final SlotWriter slots, final RememberManager rememberManager) {
        ((Function1)arguments.getObject(0)).invoke((Composition)arguments.getObject(1));
    }

    @Override
    public final String objectParamName(final int index) {
        if (index == 0) {
            return "anchor";
        }
        if (index != 1) {
            return super.objectParamName(index);
        }
        return "composition";
    }

    public AnchorCompositionOperation(final int intCount, final int objectCount, final int type) {
        super(intCount, objectCount, type);
    }
}
