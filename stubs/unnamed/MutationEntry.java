package unnamed;

// Compile-only stand-in for MutatorMutex's Mutator: the job that holds the slot.
public class MutationEntry {
    public final kotlinx.coroutines.Job job;

    public MutationEntry(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
