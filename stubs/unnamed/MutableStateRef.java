// Stand-in for kotlinx's MutableStateFlow as the code reads it: value and compareAndSet (implemented by MutableState).
package unnamed;

public interface MutableStateRef extends State {
    boolean compareAndSet(Object expect, Object update);
}
