// Stand-in for Compose's MutableIntState (implemented by MutableState).
package unnamed;

public interface MutableIntState extends State {
    int getIntValue();

    void setIntValue(int value);
}
