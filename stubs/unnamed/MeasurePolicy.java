// Compile-only stand-in for Compose's MeasurePolicy.
package unnamed;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints);

    /**
     * Compose gives the four intrinsic methods defaults, but this stub leaves them abstract.
     */
    int maxIntrinsicHeight(IntrinsicMeasureScope scope, java.util.List measurables, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, java.util.List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, java.util.List measurables, int width);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, java.util.List measurables, int height);
}
