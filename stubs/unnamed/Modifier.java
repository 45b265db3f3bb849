// Stand-in for Compose's Modifier: the few layout elements the screens use (fill width, weight, height, size),
// applied to a view as LinearLayout parameters; with Modifier.Companion (the empty modifier) and a compile-only
// Modifier.Node.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Modifier {
    final boolean fillWidth;
    final float weight;
    final float heightDp;
    final float widthDp;

    public Modifier(boolean fillWidth, float weight, float widthDp, float heightDp) {
        this.fillWidth = fillWidth;
        this.weight = weight;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** This modifier followed by other (other's set values win). */
    public Modifier then(Modifier other) {
        if (other == null) return this;
        return new Modifier(fillWidth || other.fillWidth, other.weight > 0 ? other.weight : weight,
                other.widthDp > 0 ? other.widthDp : widthDp, other.heightDp > 0 ? other.heightDp : heightDp);
    }

    static void apply(View v, Modifier m) {
        if (m == null) m = Modifier.Companion.INSTANCE;
        float d = v.getResources().getDisplayMetrics().density;
        int w = m.widthDp > 0 ? (int) (m.widthDp * d) : m.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = m.heightDp > 0 ? (int) (m.heightDp * d) : ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(new LinearLayout.LayoutParams(w, h, m.weight));
    }

    public static final class Companion extends Modifier {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
            super(false, 0f, 0f, 0f);
        }
    }

    public static class Node {
        public int kindSet;
        public int aggregateKindSet;
        public Node child;
        public boolean isAttached;

        public void onAttach() {
        }

        public void onDetach() {
        }
    }
}
