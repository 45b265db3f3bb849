// Stand-in for kotlin.reflect.KClass as Room's generated code uses it (a map key for a class).
package unnamed;

public interface TypeKey {
    Class<?> getJavaClass();
}
