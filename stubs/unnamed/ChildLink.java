package unnamed;

// Stands in for kotlinx.coroutines.ChildHandle (compile-only).
public interface ChildLink {
    boolean childCancelled(Throwable cause);

    boolean isRoot();
}
