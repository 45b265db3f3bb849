// Stand-in name for kotlin's Function2 (kotlin-stdlib serves the type; this name extends it).
package unnamed;

public interface Fn2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
