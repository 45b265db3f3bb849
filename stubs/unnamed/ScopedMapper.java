// Compile-only stand-in for kotlin Function2 as the Saver's save lambda.
package unnamed;

public interface ScopedMapper {
    Object invoke(SaveScope scope, Object value);
}
