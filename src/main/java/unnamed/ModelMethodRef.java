package unnamed;

import kotlin.jvm.functions.Function0;

/** A bound reference to the model's test() or save() (by name), as a button's click. */
public final class ModelMethodRef implements Function0 {
    private final PrinterSetupModel receiver;
    private final String name;

    public ModelMethodRef(int arity, PrinterSetupModel receiver, Class owner, String name, String signature, int flags,
            int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke() {
        return "save".equals(name) ? receiver.save() : receiver.test();
    }
}
