package unnamed;

import java.util.Map;

public final class KeyedState {
    public final Object key;
    public final kw1 state;
    public boolean active;

    /**
     * The map for this key is fetched once, here, and passed to the new kw1.
     */
    public KeyedState(hw1 stateHolder, Object key) {
        this.key = key;
        // Every state starts active.
        this.active = true;
        Map map = (Map) stateHolder.a.get(key);
        k4 mapper = new k4(27, stateHolder);
        // Read so that lw1 is initialized before the state is built.
        z62 lookupKey = lw1.a;
        this.state = new kw1(map, mapper);
    }
}
