// Compile-only stand-in for kotlin Function1 as the Saver's restore lambda.
package unnamed;

public interface Mapper {
    Object invoke(Object value);
}
