// Stand-in for Compose's SizeKt as the shrunk code calls it: a = fillMaxWidth(), c = height(dp), h = size(dp).
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class b {
    public static final FillElement a = new FillElement();

    public static Modifier c(float heightDp) {
        return new Modifier(false, 0f, 0f, heightDp);
    }

    public static Modifier h(Modifier modifier, float sizeDp) {
        return modifier.then(new Modifier(false, 0f, sizeDp, sizeDp));
    }

    // padding(top) (compile-only: a plain modifier).
    public static Modifier e(Object modifier, float start, float top, int defaultsMask) {
        return new Modifier(false, 0f, 0f, 0f);
    }

    // heightIn(min, max) (compile-only: a plain modifier).
    public static Modifier d(Object modifier, float minHeight, float maxHeight) {
        return new Modifier(false, 0f, 0f, 0f);
    }
}
