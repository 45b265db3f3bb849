package unnamed;

// Stands in for kotlinx.coroutines.NotCompleted (marker of a job state that is not final yet).
public interface NotCompleted {
}
