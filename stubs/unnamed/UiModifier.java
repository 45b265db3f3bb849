// Stand-in for Compose's Modifier: the few layout elements the screens use (fill width, weight, height, size),
// applied to a view as LinearLayout parameters.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class UiModifier {
    final boolean fillWidth;
    final float weight;
    final float heightDp;
    final float widthDp;

    public UiModifier(boolean fillWidth, float weight, float widthDp, float heightDp) {
        this.fillWidth = fillWidth;
        this.weight = weight;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** This modifier followed by other (other's set values win). */
    public UiModifier then(UiModifier other) {
        if (other == null) return this;
        return new UiModifier(fillWidth || other.fillWidth, other.weight > 0 ? other.weight : weight,
                other.widthDp > 0 ? other.widthDp : widthDp, other.heightDp > 0 ? other.heightDp : heightDp);
    }

    static void apply(View v, UiModifier m) {
        if (m == null) m = EmptyModifier.INSTANCE;
        float d = v.getResources().getDisplayMetrics().density;
        int w = m.widthDp > 0 ? (int) (m.widthDp * d) : m.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = m.heightDp > 0 ? (int) (m.heightDp * d) : ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(new LinearLayout.LayoutParams(w, h, m.weight));
    }
}
