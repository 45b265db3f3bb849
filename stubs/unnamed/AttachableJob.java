package unnamed;

// Stands in for kotlinx.coroutines' ChildJob/ParentJob as ParentJobHandle calls them (compile-only).
public interface AttachableJob {
    boolean childCancelled(Throwable cause);

    void attachChild(AttachableJob child);
}
