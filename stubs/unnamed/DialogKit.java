// Stand-in for material3's AlertDialog: shown inline where it is composed (title, text, then the dismiss and
// confirm buttons in a row), so view-tree searches find it.
package unnamed;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class DialogKit {
    public static void alertDialog(Function0 onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Shape shape, long containerColor, long iconColor, long titleColor,
            long textColor, DialogProps properties, Composer c, int changed1, int changed2) {
        c.startNode();
        if (c.inserting) c.createNode(NodeOps.CONSTRUCTOR);
        NodeUpdater.set(c, NodeOps.SET_MODIFIER, modifier);
        // Marks the dialog, so that a person's tap reaches only its controls while it shows, as on a modal dialog.
        NodeUpdater.set(c, android.view.View::setTag, "dialog");
        ComposableLambdaImpl.run(title, null, c);
        ComposableLambdaImpl.run(text, null, c);
        Widgets.container(LinearLayout.HORIZONTAL, null, new Spacing(8f), (kotlin.jvm.functions.Function2<Object, Object, Object>) (comp, ch) -> {
            ComposableLambdaImpl.run(dismissButton, null, c);
            ComposableLambdaImpl.run(confirmButton, null, c);
            return null;
        }, c);
        c.endGroup(true);
    }
}
