package unnamed;

// Compile-only stand-in: an observer kept in ObserverOwner's registry.
public class RegisteredObserver {
}
