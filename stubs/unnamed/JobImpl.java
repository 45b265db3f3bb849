// Compile-only stand-in for kotlinx-coroutines' JobImpl.
package unnamed;

public final class JobImpl {
    public JobImpl(Object parent) {
    }
}
