// Compile-only stand-in for Compose's MeasurePolicy under its R8 name.
package unnamed;

public interface p41 {
    q41 c(r41 scope, java.util.List measurables, long constraints);

    int a(wq0 scope, java.util.List measurables, int height);

    int b(wq0 scope, java.util.List measurables, int height);

    int d(wq0 scope, java.util.List measurables, int width);

    int e(wq0 scope, java.util.List measurables, int width);
}
