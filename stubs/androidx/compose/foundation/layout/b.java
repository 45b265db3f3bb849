// Stand-in for Compose's SizeKt as the shrunk code calls it: a = fillMaxWidth(), c = height(dp), h = size(dp).
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class b {
    public static final FillElement a = new FillElement();

    public static UiModifier c(float heightDp) {
        return new UiModifier(false, 0f, 0f, heightDp);
    }

    public static UiModifier h(UiModifier modifier, float sizeDp) {
        return modifier.then(new UiModifier(false, 0f, sizeDp, sizeDp));
    }

    // padding(top) (compile-only: a plain modifier).
    public static unnamed.Host e(Object modifier, float start, float top, int defaultsMask) {
        return new unnamed.Host();
    }

    // heightIn(min, max) (compile-only: a plain modifier).
    public static unnamed.HostNode d(Object modifier, float minHeight, float maxHeight) {
        return new unnamed.HostNode();
    }
}
