// Compile-only stand-in for kotlin Function3 as MinMaxLinesHeightModifier implements it.
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
