// Compile-only stand-in for Compose text's WordIterator.
package unnamed;

public class WordBreaker {
    public Object iterator;

    public void checkOffset(int offset) {
    }
}
