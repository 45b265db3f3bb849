// Stand-in for kotlin's Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ClassRefs {
    public static ClassKey of(Class<?> type) {
        return new ClassKey(type);
    }
}
