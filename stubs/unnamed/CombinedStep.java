// Compile-only stand-in for a coroutine step that is its own completion.
package unnamed;

public class CombinedStep implements Cont {
    public Cont inner;
}
