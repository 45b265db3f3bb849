// Stand-in name for kotlin's Function1 (kotlin-stdlib serves the type; this name extends it).
package unnamed;

public interface Fn1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
