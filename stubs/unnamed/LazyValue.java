// Stand-in for kotlin.Lazy as Room's generated code holds its DAOs.
package unnamed;

public interface LazyValue extends kotlin.Lazy<Object> {
}
