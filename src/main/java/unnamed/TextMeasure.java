package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextMeasure {

    /**
     * Fills rect with the bounds of characters from start up to, not including, end.
     */
    public static final void measureText(Paint paint, CharSequence charSequence, int start, int end, Rect rect) {
        paint.getTextBounds(charSequence, start, end, rect);
    }
}
