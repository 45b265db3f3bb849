// Stand-in name for the Compose Composer (see Composer).
package unnamed;

public class UiComposer extends du {
    public UiComposer(ComposeHost host) {
        super(host);
    }
}
