package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-renders text through Text with the captured style
 * arguments.
 */
public final class SizedLambda extends Lambda implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final FontFamily fontFamily;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyle style;
    public final int flags;
    public final int extraFlags;

    public SizedLambda(String str, Modifier host, long j, long j2,
            FontWeight fontWeight, long j3, FontFamily fontFamily, long j4,
            int i, boolean z, int i2, int i3,
            TextStyle textStyle, int i4, int i5) {
        super(2);
        this.text = str;
        this.modifier = host;
        this.color = j;
        this.fontSize = j2;
        this.fontWeight = fontWeight;
        this.letterSpacing = j3;
        this.fontFamily = fontFamily;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.style = textStyle;
        this.flags = i4;
        this.extraFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the changed flags; extraFlags pass through unchanged, and the int
        // passed to invoke is ignored.
        int updateChangedFlags = Constants.updateChangedFlags(this.flags | 1);
        int i = this.extraFlags;
        TextKt.Text(this.text, this.modifier, this.color, this.fontSize, this.fontWeight,
                this.letterSpacing, this.fontFamily, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
