// The R8-merged areEqual under another name: the members are EqualityHelper's.
package unnamed;

public final class Equality extends EqualityHelper {
    private Equality() {
    }
}
