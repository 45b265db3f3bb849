// Compile-only stand-in for kotlinx-coroutines' JobImpl.
package unnamed;

public final class ChildJob {
    public ChildJob(Object parent) {
    }
}
