// Compile-only stand-in for compose-animation's VectorConverters.
package unnamed;

public final class VectorConverters {
    public static final Object FLOAT = new Object();
}
