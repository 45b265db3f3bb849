// Stand-in for the Jetpack Compose runtime's Composer (androidx.compose.runtime), which no registry serves for
// Android. It runs composable functions for real: a positional slot tree keyed by group, changed* checks, node
// groups that hold Android Views, remember observers, and composition locals. It never skips and hands out no
// restart scopes: a state write recomposes the whole root (see ComposeHost).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public class Composer {
    /** Compose's Composer.Empty: what rememberedValue() gives for a slot not yet written. */
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** One group of the slot tree: its remembered slots, child groups and, for nodes and widgets, a view. */
    static final class Group {
        final int key;
        final boolean node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        boolean fresh = true;
        boolean inserting;
        View view;
        ArrayList<View> emitted;
        int parentHash;

        Group(int key, boolean node) {
            this.key = key;
            this.node = node;
        }
    }

    public boolean inserting;
    public int compoundKeyHash;
    public final CompositionContext parentContext = new CompositionContext(this);
    public final ComposeHost host;
    final Group root = new Group(0, true);
    final ArrayDeque<Group> stack = new ArrayDeque<>();
    final ArrayDeque<Group> nodes = new ArrayDeque<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    Group current = root;
    boolean justRead;
    /** While a button or a field label composes its content, texts go here instead of into views. */
    StringBuilder capture;

    public Composer(ComposeHost host) {
        this.host = host;
    }

    public Context getContext() {
        return host.getContext();
    }

    /** One pass over the content, then the views of the root are put in order and observers told. */
    void compose(ViewGroup rootView, kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        root.view = rootView;
        root.slot = 0;
        root.child = 0;
        root.emitted = new ArrayList<>();
        root.inserting = root.fresh;
        inserting = root.fresh;
        stack.clear();
        nodes.clear();
        nodes.push(root);
        current = root;
        justRead = false;
        capture = null;
        try {
            content.invoke(this, 1);
            trim(root);
            reconcile(rootView, root.emitted);
            root.fresh = false;
        } finally {
            ArrayList<RememberObserver> list = new ArrayList<>(remembered);
            remembered.clear();
            for (RememberObserver o : list) o.onRemembered();
        }
    }

    /** Forgets everything: remember observers are told, effects stop. */
    void dispose() {
        forget(root);
        root.slots.clear();
        root.children.clear();
        root.fresh = true;
    }

    Group start(int key, boolean node) {
        Group parent = current;
        Group g = null;
        if (parent.child < parent.children.size()) {
            Group at = parent.children.get(parent.child);
            if (at.key == key && at.node == node) {
                g = at;
            } else {
                parent.children.remove(parent.child);
                forget(at);
            }
        }
        if (g == null) {
            g = new Group(key, node);
            parent.children.add(parent.child, g);
        }
        parent.child++;
        g.slot = 0;
        g.child = 0;
        g.inserting = g.fresh || parent.inserting;
        inserting = g.inserting;
        stack.push(parent);
        current = g;
        justRead = false;
        g.parentHash = compoundKeyHash;
        compoundKeyHash = compoundKeyHash * 31 + key;
        if (node) {
            g.emitted = new ArrayList<>();
            nodes.push(g);
        }
        return g;
    }

    void end() {
        Group g = current;
        trim(g);
        g.fresh = false;
        current = stack.pop();
        inserting = current.inserting;
        justRead = false;
        compoundKeyHash = g.parentHash;
        if (g.node) {
            nodes.pop();
            if (g.view instanceof ViewGroup vg) reconcile(vg, g.emitted);
            emit(g.view);
        }
    }

    void trim(Group g) {
        while (g.children.size() > g.child) forget(g.children.remove(g.children.size() - 1));
        while (g.slots.size() > g.slot) forgetValue(g.slots.remove(g.slots.size() - 1));
    }

    void forget(Group g) {
        for (Object o : g.slots) forgetValue(o);
        for (Group c : g.children) forget(c);
    }

    void forgetValue(Object o) {
        if (o instanceof RememberObserver r) {
            if (!remembered.remove(r)) r.onForgotten();
        }
    }

    /** Places a view in the nearest node that is being composed. */
    void emit(View v) {
        if (v == null) return;
        Group n = nodes.peek();
        if (n != null && n.emitted != null) n.emitted.add(v);
    }

    static void reconcile(ViewGroup vg, ArrayList<View> wanted) {
        boolean same = vg.getChildCount() == wanted.size();
        for (int i = 0; same && i < wanted.size(); i++) same = vg.getChildAt(i) == wanted.get(i);
        if (same) return;
        vg.removeAllViews();
        for (View v : wanted) {
            if (v.getParent() instanceof ViewGroup p) p.removeView(v);
            vg.addView(v);
        }
    }

    /** Opens a widget's group; its view is made once, then reused on every pass. */
    public <V extends View> V widget(int key, java.util.function.Function<Context, V> make) {
        Group g = start(key, false);
        if (g.view == null) g.view = make.apply(getContext());
        @SuppressWarnings("unchecked") V v = (V) g.view;
        return v;
    }

    /** Closes a widget's group and places its view. */
    public void endWidget(View v, Modifier modifier) {
        end();
        Modifier.apply(v, modifier);
        emit(v);
    }

    /** Runs content with texts captured, and gives the text it showed. */
    String captureText(Runnable content) {
        StringBuilder saved = capture;
        StringBuilder sb = new StringBuilder();
        capture = sb;
        try {
            content.run();
        } finally {
            capture = saved;
        }
        return sb.toString();
    }

    /** Shows a text, or adds it to the text of the button or label being composed. */
    void text(String s, TextStyle style, long color, Modifier modifier) {
        if (capture != null) {
            if (capture.length() > 0 && s != null && !s.isEmpty()) capture.append(' ');
            capture.append(s == null ? "" : s);
            return;
        }
        android.widget.TextView tv = widget(0x7e47, android.widget.TextView::new);
        if (!tv.getText().toString().equals(s)) tv.setText(s);
        if (style != null && style.sizeSp > 0) tv.setTextSize(style.sizeSp);
        if (color != 0L) tv.setTextColor((int) (color >>> 32));
        endWidget(tv, modifier);
    }

    // ---- the codegen calls ----

    public void startRestartGroup(int key) {
        start(key, false);
    }

    public RecomposeScopeImpl endRestartGroup() {
        end();
        return null;
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, false);
    }

    public void endReplaceableGroup(boolean node) {
        end();
    }

    public void endGroup(boolean node) {
        end();
    }

    public void startDefaults() {
        start(-127, false);
    }

    public void endDefaults() {
        end();
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void skipToGroupEnding() {
    }

    public void startNode() {
        start(125, true);
    }

    public void createNode(NodeFactory factory) {
        current.view = factory.create(getContext());
    }

    public void useNode() {
    }

    public LocalsMap currentLocals() {
        return LocalsMap.EMPTY;
    }

    public Object consume(CompositionLocal key) {
        return key.valueIn(this);
    }

    public Object rememberedValue() {
        Group g = current;
        justRead = true;
        if (g.slot < g.slots.size()) return g.slots.get(g.slot++);
        g.slots.add(Empty);
        g.slot++;
        return Empty;
    }

    public void updateRememberedValue(Object value) {
        Group g = current;
        if (justRead && g.slot > 0) {
            Object old = g.slots.set(g.slot - 1, value);
            if (old != value) {
                forgetValue(old);
                if (value instanceof RememberObserver r) remembered.add(r);
            }
        } else {
            g.slots.add(g.slot++, value);
            if (value instanceof RememberObserver r) remembered.add(r);
        }
        justRead = false;
    }

    /** Reads the next slot and stores value there; true when it differs (always on the first pass). */
    boolean changedSlot(Object value, boolean identity) {
        Group g = current;
        justRead = false;
        if (g.slot < g.slots.size()) {
            Object old = g.slots.get(g.slot);
            g.slots.set(g.slot++, value);
            return identity ? old != value : !Objects.equals(old, value);
        }
        g.slots.add(value);
        g.slot++;
        return true;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public boolean changedInt(int value) {
        return changedSlot(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return changedSlot(value, false);
    }

    /** A vertical LinearLayout as the default node view. */
    static LinearLayout column(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }
}
