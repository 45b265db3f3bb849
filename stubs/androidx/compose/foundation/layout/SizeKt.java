// Stand-in for compose-foundation's SizeKt as the code calls it: fillMaxWidth() (FillWholeMaxWidth), height(dp),
// size(dp) and heightIn(min, max) (compile-only: a plain modifier).
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();

    public static Modifier height(float heightDp) {
        return new Modifier(false, 0f, 0f, heightDp);
    }

    public static Modifier size(Modifier modifier, float sizeDp) {
        return modifier.then(new Modifier(false, 0f, sizeDp, sizeDp));
    }

    public static Modifier heightIn(Object modifier, float minHeight, float maxHeight) {
        return new Modifier(false, 0f, 0f, 0f);
    }
}
