/*
 * Builds, inside a composition, a height limit that lets text of the given style show at least
 * minLines and at most maxLines lines. It measures a sample text once as one line and once as two
 * lines and takes the difference as the height of each extra line. It then turns the pixel bounds
 * into dp for heightIn. The resolved style, the typeface and both measurements are cached as
 * remembered values and redone only when their inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Called as a three-argument function of modifier, composer and changed flags; the flags are read
 * but not used.
 */
public final class MinMaxLinesHeightModifier extends Lambda implements Function3 {
    public final TextStyle textStyle;
    public final int minLines;
    public final int maxLines;

    public MinMaxLinesHeightModifier(int minLines, int maxLines, TextStyle textStyle) {
        super(3);
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Every path out must end this group, which is why the early return below ends it too.
        composer.startReplaceableGroup(408240218);
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        MatrixUtils.checkLinesRange(minLines, maxLines);
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
        // The default range of one to unlimited lines needs no limit, so a plain empty modifier is
        // returned without measuring anything.
        if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
            composer.endReplaceableGroup(false);
            return modifierCompanion;
        }
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        FontFamily.Resolver fontFamilyResolver = (FontFamily.Resolver) composer.consume(CompositionLocals.LocalFontFamilyResolver);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
        TextStyle textStyle = this.textStyle;
        boolean styleChanged = composer.changed(textStyle) | composer.changed(layoutDirection);
        // Remembered values are read back by position, so the four remember steps below must keep
        // their order on every pass.
        Object resolvedStyleValue = composer.rememberedValue();
        Object empty = Composer.Empty;
        if (styleChanged || resolvedStyleValue == empty) {
            resolvedStyleValue = TextStyleFactory.create(textStyle, layoutDirection);
            composer.updateRememberedValue(resolvedStyleValue);
        }
        TextStyle resolvedStyle = (TextStyle) resolvedStyleValue;
        boolean fontChanged = composer.changed(fontFamilyResolver) | composer.changed(resolvedStyle);
        Object typefaceValue = composer.rememberedValue();
        // Missing style parts fall back to a normal weight, font style 0 and font synthesis 1
        // before the typeface is resolved.
        if (fontChanged || typefaceValue == empty) {
            ParagraphStyleHolder paragraphStyle = resolvedStyle.paragraphStyle;
            FontFamily fontFamily = paragraphStyle.fontFamily;
            FontWeight fontWeight = paragraphStyle.fontWeight;
            if (fontWeight == null) {
                fontWeight = FontWeight.NORMAL;
            }
            FontStyleHolder fontStyleHolder = paragraphStyle.fontStyle;
            int fontStyle = fontStyleHolder != null ? fontStyleHolder.value : 0;
            FontSynthesisHolder fontSynthesisHolder = paragraphStyle.fontSynthesis;
            int fontSynthesis = fontSynthesisHolder != null ? fontSynthesisHolder.value : 1;
            typefaceValue = fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
            composer.updateRememberedValue(typefaceValue);
        }
        State typeface = (State) typefaceValue;
        // The resolved typeface value is one of the change keys for both measurements, so a new
        // typeface triggers a remeasure.
        Object value = typeface.getValue();
        boolean inputsChanged = composer.changed(density) | composer.changed(fontFamilyResolver) | composer.changed(textStyle) | composer.changed(layoutDirection);
        boolean oneLineChanged = composer.changed(value) | inputsChanged;
        Object oneLineValue = composer.rememberedValue();
        if (oneLineChanged || oneLineValue == empty) {
            // the height sits in the low 32 bits of the measured size
            oneLineValue = (int) (TextMeasureUtils.measure(resolvedStyle, density, fontFamilyResolver, TextMeasureUtils.SAMPLE_TEXT, 1) & 0xffffffffL);
            composer.updateRememberedValue(oneLineValue);
        }
        int oneLineHeight = ((Number) oneLineValue).intValue();
        Object value2 = typeface.getValue();
        boolean densityOrResolverChanged = composer.changed(density) | composer.changed(fontFamilyResolver);
        boolean twoLinesChanged = composer.changed(textStyle) | densityOrResolverChanged | composer.changed(layoutDirection) | composer.changed(value2);
        Object twoLinesValue = composer.rememberedValue();
        if (twoLinesChanged || twoLinesValue == empty) {
            String sample = TextMeasureUtils.SAMPLE_TEXT;
            twoLinesValue = (int) (TextMeasureUtils.measure(resolvedStyle, density, fontFamilyResolver, sample + "\n" + sample, 2) & 0xffffffffL);
            composer.updateRememberedValue(twoLinesValue);
        }
        // Line height is the two-line height minus the one-line height; e.g. 20 px for one line
        // and 46 px for two gives 26 px for each extra line.
        int lineHeight = ((Number) twoLinesValue).intValue() - oneLineHeight;
        // With those numbers, minLines 3 gives 26 × 2 + 20 = 72 px and maxLines 5 gives 20 + 26 ×
        // 4 = 124 px; a default end stays null and sets no bound.
        Integer minHeight = minLines == 1 ? null : Integer.valueOf((lineHeight * (minLines - 1)) + oneLineHeight);
        Integer maxHeight = maxLines == Integer.MAX_VALUE ? null : Integer.valueOf(oneLineHeight + (lineHeight * (maxLines - 1)));
        // NaN marks an unbounded side for heightIn; the pixel heights are converted to dp with the
        // current density.
        Modifier result = androidx.compose.foundation.layout.SizeKt.heightIn(modifierCompanion, minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);
        composer.endReplaceableGroup(false);
        return result;
    }
}
