package unnamed;

// Stands in for kotlinx.coroutines.JobNode (compile-only): a completion handler node bound to its job.
public abstract class JobNodeBase {
    public AttachableJob job;

    public AttachableJob job() {
        return job;
    }

    public abstract void invoke(Throwable cause);
}
