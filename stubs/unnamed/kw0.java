// Compile-only stand-in for Compose's LayoutModifierNode under its R8 name (e = measure).
package unnamed;

public interface kw0 {
    q41 e(r41 scope, m41 measurable, long constraints);
}
