// Stand-in name for kotlin's Function0 (kotlin-stdlib serves the type; this name extends it).
package unnamed;

public interface Fn0 extends kotlin.jvm.functions.Function0<Object> {
}
