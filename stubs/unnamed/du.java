// Stand-in name for the Compose Composer as the shrunk code calls it (x = getSkipping, L = skipToGroupEnd).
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
}
