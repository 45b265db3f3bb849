// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassKey of(Class<?> type) {
        return new ClassKey(type);
    }
}
