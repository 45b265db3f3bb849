package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An element that is its own single-entry context, looked up by its key.
 */
public abstract class KeyedBase implements Value {

    public final ElementKey key;

    public KeyedBase(ElementKey key) {
        this.key = key;
    }

    @Override
    public final ElementKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding a single element applies the operation exactly once, with this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextMap plus(ContextMap context) {
        return CoreFunctions.plusContext(this, context);
    }

    @Override
    public ContextMap minusKey(ElementKey key) {
        return CoreFunctions.minusElementKey(this, key);
    }

    @Override
    public Value get(ElementKey key) {
        return CoreFunctions.getElement(this, key);
    }
}
