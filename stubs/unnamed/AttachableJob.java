package unnamed;

// Stands in for kotlinx.coroutines' ChildJob/ParentJob as the first commit's ParentJobHandle calls them (compile-only).
public interface AttachableJob {
    boolean childCancelled(Throwable cause);

    void attachChild(AttachableJob child);
}
