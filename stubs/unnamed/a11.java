package unnamed;

import java.util.AbstractMap;
import java.util.Set;

// Gson's LinkedTreeMap under its obfuscated name: hands every call on to the first commit's TreeMapImpl (final).
public final class a11 extends AbstractMap {
    private final TreeMapImpl map = new TreeMapImpl();

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
