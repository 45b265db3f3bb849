package unnamed;

// The R8-merged hash/toString helper holder under another name: its members are HashUtil's.
public final class HashCombine extends HashUtil {
    private HashCombine() {
    }
}
