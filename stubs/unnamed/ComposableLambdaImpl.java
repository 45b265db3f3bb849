// Stand-in for Compose's ComposableLambdaImpl: a composable lambda run inside a group of its own key, called with
// (composer, changed) or (scope, composer, changed) as its block takes them.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambdaImpl implements Function2, Function3 {
    public final int key;
    public final Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object r = block instanceof kotlin.jvm.functions.Function3
                ? ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(null, composer, changed)
                : ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.endGroup(false);
        return r;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object r = block instanceof kotlin.jvm.functions.Function3
                ? ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed)
                : ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.endGroup(false);
        return r;
    }

    /** Runs a content lambda of either shape (used by the widgets). */
    @SuppressWarnings("unchecked")
    static void run(Object content, Object scope, Composer c) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, c, 6);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(c, 6);
        }
    }
}
