package unnamed;

// The R8-merged throw helpers under another name: the members are IllegalStateHelper's.
public final class Errors extends IllegalStateHelper {
    private Errors() {
    }
}
