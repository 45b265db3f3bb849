// Stand-in for Compose's MutableState under the screens' name (implemented by MutableState).
package unnamed;

public interface MutableValue extends State {
    void setValue(Object value);
}
