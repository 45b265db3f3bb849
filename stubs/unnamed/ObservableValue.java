// Compile-only stand-in for Compose's MutableState under the name FilterReapplier uses.
package unnamed;

public interface ObservableValue extends MutableValue {
}
