// Stand-in for material3's Scaffold and SnackbarHost: the top bar, the content, the bottom bar and the snackbar
// host one under another in a column. The content lambda gets no padding object (null).
package unnamed;

import android.widget.TextView;

public final class ScreenScaffold {
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, Composer c,
            int changed, int defaults) {
        c.startNode();
        if (c.inserting) c.createNode(NodeOps.CONSTRUCTOR);
        NodeUpdater.set(c, NodeOps.SET_MODIFIER, modifier);
        ComposableLambdaImpl.run(topBar, null, c);
        ComposableLambdaImpl.run(content, null, c);
        ComposableLambdaImpl.run(bottomBar, null, c);
        ComposableLambdaImpl.run(snackbarHost, null, c);
        c.endGroup(true);
    }

    /** SnackbarHost: the message being shown, if any. */
    public static void snackbarHost(MessageHostState state, Composer c) {
        TextView t = c.widget(0x7e50, TextView::new);
        Object message = state.getCurrent().getValue();
        t.setText(message == null ? "" : message.toString());
        t.setVisibility(message == null ? TextView.GONE : TextView.VISIBLE);
        c.endWidget(t, null);
    }
}
