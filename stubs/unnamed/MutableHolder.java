// Compile-only stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured variable).
package unnamed;

public class MutableHolder {
    public Object value;
}
