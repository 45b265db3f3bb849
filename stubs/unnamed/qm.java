package unnamed;

// Stands in for kotlinx.coroutines.CancelHandler (obfuscated name); the first commit's ErrorCallback is the same thing.
public interface qm extends ErrorCallback {
}
