package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// Compile-only stand-in: the owner whose registry holds the observers kind 5 registered.
public class ObserverOwner {
    private final Collection<Object> registry = new ArrayList<>();

    public Collection<Object> getRegistry() {
        return registry;
    }
}
