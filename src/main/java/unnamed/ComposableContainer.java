package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableContainer {
    public final a52 children = new a52();

    public final void render(ItemScope screenState, du composer, int changed) {
        composer.S(1320309496);
        // Example: with neither argument flagged by composer.f and changed 0, this is 2|16 = 18.
        // The test below then equals 18, and the children may be skipped.
        int changedInstance = (composer.f(screenState) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        if ((changedInstance & 19) != 18 || !composer.x()) {
            a52 objectList = this.children;
            int size = objectList.size();
            // Children are rendered in the order they were added and receive only bits 1 to 3 (&
            // 14) of the flags.
            for (int i = 0; i < size; i++) {
                ((Function3) objectList.get(i)).invoke(screenState, composer, changedInstance & 14);
            }
        } else {
            composer.L();
        }
        fq1 scope = composer.r();
        if (scope != null) {
            // The original changed is stored here, not changedInstance.
            scope.d = new RecomposeLambda(changed, 5, this, screenState);
        }
    }

    /**
     * Appends to the end of children, so render draws items in the order of these calls.
     */
    public static void addItem(ComposableContainer composableContainer, PrinterState printerState, boolean selected, Function0 onClick) {
        ContentLambda content = new ContentLambda(printerState, selected, onClick);
        a52 objectList = composableContainer.children;
        objectList.add(new at(262103052, content, true));
    }
}
