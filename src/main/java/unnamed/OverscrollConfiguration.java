/*
 * Immutable value pairing a glow color with draw padding, both fixed by the no-argument
 * constructor, with value-based equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OverscrollConfiguration {

    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfiguration() {
        long color = ColorFactory.color(4284900966L);
        PaddingValues padding = androidx.compose.foundation.layout.PaddingKt.PaddingValues(3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so null or any other type is unequal.
        if (!OverscrollConfiguration.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        OverscrollConfiguration other = (OverscrollConfiguration) obj;
        // Colors compare as packed longs; padding uses null-safe equals.
        return PackedValues.areEqual(this.glowColor, other.glowColor) && Intrinsics.areEqual(this.drawPadding, other.drawPadding);
    }

    public final int hashCode() {
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        ColorText.appendColor(this.glowColor, sb, ", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
