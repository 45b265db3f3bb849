package unnamed;

// kotlin.Lazy under its R8 name.
public interface Lazy extends kotlin.Lazy<Object> {
}
