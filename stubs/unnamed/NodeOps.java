// Stand-in for Compose's ComposeUiNode.Companion: a node is a LinearLayout; the measure policy sets its
// orientation, gravity and gaps, the modifier its layout parameters; locals and key hash change nothing.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = Composer::column;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        LinearLayout l = (LinearLayout) node;
        RowMeasure m = (RowMeasure) value;
        l.setOrientation(m.orientation);
        if (m.alignment != null) l.setGravity(m.alignment.gravity);
        if (m.spacing != null && m.spacing.dp > 0 && l.getDividerDrawable() == null) {
            int px = (int) (m.spacing.dp * l.getResources().getDisplayMetrics().density);
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(px, px);
            l.setDividerDrawable(gap);
            l.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    };
    public static final NodeSetter SET_LOCALS = (node, value) -> { };
    public static final NodeSetter SET_COMPOSITE_KEY = (node, value) -> { };
    public static final NodeSetter SET_MODIFIER = (node, value) -> Modifier.apply(node, (Modifier) value);
}
