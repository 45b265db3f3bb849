// Compile-only stand-in for compose-ui's CalculateMatrixToWindow.
package unnamed;

public interface ViewTransformerBase {
    void transformToWindow(android.view.View view, float[] matrix);
}
