// Stand-in for Compose's Alignment constants the screens use.
package unnamed;

import android.view.Gravity;

public final class UiConstants {
    public static final AlignmentSpec CENTER_VERTICALLY = new AlignmentSpec(Gravity.CENTER_VERTICAL);
    public static final AlignmentSpec TOP = new AlignmentSpec(Gravity.TOP);
    public static final AlignmentSpec START = new AlignmentSpec(Gravity.START);
}
