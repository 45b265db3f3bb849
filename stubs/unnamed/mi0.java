package unnamed;

// Stands in for kotlin.jvm.functions.Function3 (obfuscated name).
public interface mi0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
