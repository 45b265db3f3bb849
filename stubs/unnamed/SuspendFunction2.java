// Compile-only stand-in for a two-argument suspend function type as SuspendJobRunner implements it (invokeWith).
package unnamed;

public interface SuspendFunction2 {
    Object invokeWith(Object first, Object second);
}
