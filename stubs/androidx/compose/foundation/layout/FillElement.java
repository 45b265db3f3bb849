// Stand-in for Compose's FillElement (fillMaxWidth), a modifier element.
package androidx.compose.foundation.layout;

public final class FillElement extends unnamed.Modifier {
    FillElement() {
        super(true, 0f, 0f, 0f);
    }
}
