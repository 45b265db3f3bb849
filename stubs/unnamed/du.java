// Stand-in name for the Compose Composer as the shrunk code calls it (x = getSkipping, L = skipToGroupEnd,
// S = startRestartGroup, f = changedInstance, r = endRestartGroup).
package unnamed;

public class du extends Composer {
    public du(ComposeHost host) {
        super(host);
    }

    public final boolean x() {
        return getSkipping();
    }

    public final void L() {
        skipToGroupEnd();
    }

    public final void S(int key) {
        startRestartGroup(key);
    }

    public final boolean f(Object value) {
        return changedInstance(value);
    }

    public final fq1 r() {
        return (fq1) endRestartGroup();
    }
}
