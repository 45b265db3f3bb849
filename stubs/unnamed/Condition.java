// Compile-only stand-in for a semantics configuration ConverterFunction evaluates (CloseableKt.evaluate).
package unnamed;

public class Condition {
}
