// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClassRef of(Class<?> jClass) {
        return new KClassRef(jClass);
    }
}
