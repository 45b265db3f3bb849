// Compile-only stand-in for Compose's MutableLongState.
package unnamed;

public class LongState {
    public long value;

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        this.value = value;
    }
}
