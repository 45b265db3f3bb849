/*
 * A coroutine context element identified by the key given to its constructor, for subclasses to
 * extend. fold applies the operation once, to this element. plus, minusKey and get use the
 * standard Element defaults, so get returns this element and minusKey removes it only when the key
 * matches.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class KeyedBase implements CoroutineContext.Element {

    public final CoroutineContext.Key key;

    public KeyedBase(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
