/*
 * Keeps an ordered list of composable children and renders them in turn inside one restart group.
 * addItem wraps printer content in a ComposableLambdaImpl and appends it, and render later invokes
 * each stored child with the same itemScope and composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableContainer {
    public final MutableObjectList children = new MutableObjectList();

    public final void render(ItemScope itemScope, Composer composer, int changed) {
        composer.startRestartGroup(1320309496);
        // Example: with neither argument flagged by composer.changedInstance and changed 0, this is 2|16 = 18.
        // The test below then equals 18, and the children may be skipped.
        int changedFlags = (composer.changedInstance(itemScope) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
        // If itemScope is flagged as changed, the value is 20, and 20 & 19 = 16, so every child
        // runs.
        if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
            MutableObjectList children = this.children;
            // size is read once, so a child appended during the loop is not invoked until the next
            // render.
            int size = children.size();
            for (int i = 0; i < size; i++) {
                ((Function3) children.get(i)).invoke(itemScope, composer, changedFlags & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed is stored here, not changedFlags.
            scope.block = new RecomposeLambda(changed, 5, this, itemScope);
        }
    }

    public static void addItem(ComposableContainer composableContainer, PrinterState printerState, boolean selected, Function0 onClick) {
        ContentLambda content = new ContentLambda(printerState, selected, onClick);
        MutableObjectList objectList = composableContainer.children;
        // New children go to the end, so render invokes them in the order they were added.
        objectList.add(new ComposableLambdaImpl(262103052, content, true));
    }
}
