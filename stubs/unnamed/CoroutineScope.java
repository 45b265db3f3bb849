package unnamed;

// kotlinx.coroutines.CoroutineScope under its R8 name.
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
