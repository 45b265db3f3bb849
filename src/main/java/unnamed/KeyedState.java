package unnamed;

import java.util.Map;

public final class KeyedState {
    public final Object key;
    public final SaveableStateRegistryImpl state;
    public boolean active;

    /**
     * The map for this key is fetched once, here, and passed to the new SaveableStateRegistryImpl.
     */
    public KeyedState(SaveableStateHolderImpl stateHolder, Object key) {
        this.key = key;
        // Every state starts active.
        this.active = true;
        Map map = (Map) stateHolder.savedStates.get(key);
        CanBeSavedLambda mapper = new CanBeSavedLambda(27, stateHolder);
        // Read so that SaveableStateRegistryKt is initialized before the state is built.
        CompositionLocal lookupKey = SaveableStateRegistryKt.LocalSaveableStateRegistry;
        this.state = new SaveableStateRegistryImpl(map, mapper);
    }
}
