/*
 * Captures every argument of one TextKt.Text call so it can be replayed with a new composer. The
 * long fields keep their values exactly as passed, and flags and extraFlags hold the two int masks
 * from the original call.
 */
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
    /**
     * Second mask, forwarded to Text exactly as stored.
     */
    public final int extraFlags;

    public SizedLambda(String text, Modifier modifier, long color, long fontSize,
            FontWeight fontWeight, long letterSpacing, FontFamily fontFamily, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, int flags, int extraFlags) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Only flags is converted through Constants.updateChangedFlags, after bit 0 is set, so
        // flags 6 goes in as 7. extraFlags reaches Text unchanged.
        int updateChangedFlags = Constants.updateChangedFlags(this.flags | 1);
        int extraFlags = this.extraFlags;
        TextKt.Text(this.text, this.modifier, this.color, this.fontSize, this.fontWeight,
                this.letterSpacing, this.fontFamily, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
