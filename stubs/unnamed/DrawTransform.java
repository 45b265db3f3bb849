// Compile-only stand-in for compose-ui-graphics' DrawTransform (scale about a pivot), as ConditionalDrawAction mirrors
// a drawing.
package unnamed;

public interface DrawTransform {
    default void scale(float scaleX, float scaleY, long pivot) {
    }
}
