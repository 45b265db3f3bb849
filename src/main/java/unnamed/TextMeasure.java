package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextMeasure {

    /**
     * Fills rect with the bounds of characters from i up to, not including, i2.
     */
    public static final void measureText(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        paint.getTextBounds(charSequence, i, i2, rect);
    }
}
