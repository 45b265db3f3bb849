// Stand-in name for the Compose Composer (see Composer); the class ComposeHost makes.
package unnamed;

public class Canvas2 extends UiComposer {
    public Canvas2(ComposeHost host) {
        super(host);
    }

    @Override
    public UpdateScope endRestartGroup() {
        super.endRestartGroup();
        return null;
    }
}
