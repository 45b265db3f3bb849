/*
 * Value key for one typeface lookup, made of family, weight, style, synthesis and a loader cache
 * key. equals and hashCode use all five fields, so two requests with the same fields count as the
 * same key. toString prints style and synthesis by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    /**
     * Only 0 and 1 have names here; any other value prints as Invalid.
     */
    private static String fontStyle2String(int fontStyle) {
        return fontStyle == 0 ? "Normal" : fontStyle == 1 ? "Italic" : "Invalid";
    }

    /**
     * Values 0 to 3 have names; anything else prints as Invalid.
     */
    private static String fontSynthesis2String(int fontSynthesis) {
        return fontSynthesis == 0 ? "None" : fontSynthesis == 1 ? "All" : fontSynthesis == 2 ? "Weight" : fontSynthesis == 3 ? "Style" : "Invalid";
    }

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // Family and cache key may be null, and two nulls compare equal.
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis) {
            return Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // A null family or a null cache key adds 0; fontWeight is read directly, so a null weight
        // throws here.
        int familyHash = fontFamily != null ? fontFamily.hashCode() : 0;
        int weight = this.fontWeight.weight;
        // Style and then synthesis are folded into the running hash with factor 31, and the cache
        // key hash is added last.
        int withStyle = HashUtil.combineInt(this.fontStyle, ((familyHash * 31) + weight) * 31, 31);
        int withSynthesis = HashUtil.combineInt(this.fontSynthesis, withStyle, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        return withSynthesis + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + ((Object) fontStyle2String(this.fontStyle)) + ", fontSynthesis=" + ((Object) fontSynthesis2String(this.fontSynthesis)) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
