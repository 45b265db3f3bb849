// Stand-in for Compose's State (read side of MutableState).
package unnamed;

public interface State {
    Object getValue();
}
