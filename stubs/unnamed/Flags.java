package unnamed;

// Compile-only stand-in: the done/active flags that CallbackDispatcher's flag kinds (0, 8, 9, 14, 23) set.
public class Flags {
    public boolean done;
    public boolean active;
}
