// Compile-only stand-in for compose-ui-graphics' ColorProducer (a value resolved on demand).
package unnamed;

public interface LongSource {
    long resolveSize();
}
